// Stand-in for Play services (common.api.internal.ApiExceptionMapper): plain stand-in.
package com.google.android.gms.common.api.internal;

public class ApiExceptionMapper {
}
