// Stand-in for Cloud Functions for Firebase (HttpsCallOptions): plain stand-in.
package com.google.firebase.functions;

public class HttpsCallOptions {
}
