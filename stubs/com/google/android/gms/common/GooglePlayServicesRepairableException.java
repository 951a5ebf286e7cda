// Stand-in for Play services GooglePlayServicesRepairableException: plain stand-in.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
