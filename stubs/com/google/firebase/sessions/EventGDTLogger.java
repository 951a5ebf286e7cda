// Stand-in for Firebase Sessions (EventGDTLogger): plain stand-in.
package com.google.firebase.sessions;

public class EventGDTLogger {
}
