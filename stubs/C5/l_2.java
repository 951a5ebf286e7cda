// Stand-in for Firebase Dynamic Links (ShortDynamicLink, R8 name C5.l_2): plain stand-in.
package C5;

import android.net.Uri;

public final class l_2 {
    /** getShortLink(). */
    public final Uri a;

    public l_2(Uri shortLink) {
        this.a = shortLink;
    }
}
