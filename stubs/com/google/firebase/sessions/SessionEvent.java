// Stand-in for Firebase Sessions (SessionEvent): plain stand-in.
package com.google.firebase.sessions;

public class SessionEvent {
}
