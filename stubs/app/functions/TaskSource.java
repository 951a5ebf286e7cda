// Stand-in for Cloud Functions for Firebase (HttpsCallOptions): plain stand-in.
package app.functions;

public final class TaskSource {
}
