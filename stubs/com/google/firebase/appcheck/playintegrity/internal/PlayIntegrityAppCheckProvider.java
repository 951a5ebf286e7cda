// Stand-in for Firebase App Check (PlayIntegrityAppCheckProvider): plain stand-in.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.firebase.appcheck.AppCheckProvider;

public class PlayIntegrityAppCheckProvider implements AppCheckProvider {
}
