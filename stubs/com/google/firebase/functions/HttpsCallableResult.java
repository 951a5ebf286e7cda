// Stand-in for Cloud Functions for Firebase (HttpsCallableResult): plain stand-in.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    public HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
