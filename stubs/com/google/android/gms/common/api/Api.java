// Stand-in for Play services (common.api.Api): plain stand-in, the key of an API.
package com.google.android.gms.common.api;

public final class Api {
}
