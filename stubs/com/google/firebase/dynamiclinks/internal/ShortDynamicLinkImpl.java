// Stand-in for Firebase Dynamic Links (ShortDynamicLinkImpl): plain stand-in.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;

public final class ShortDynamicLinkImpl {
    public final Uri shortLink;

    public ShortDynamicLinkImpl(Uri shortLink) {
        this.shortLink = shortLink;
    }
}
