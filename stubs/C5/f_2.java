// Stand-in for Firebase Dynamic Links (the CreateShortDynamicLink call, R8 name C5.f_2): plain stand-in.
// The short link is the domain prefix and a suffix worked out from the long link's parameters.
package C5;

import android.net.Uri;
import android.os.Bundle;

public final class f_2 {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Bundle request;

    public f_2(Bundle request) {
        this.request = request;
    }

    l_2 run() {
        Bundle parameters = request.getBundle("parameters");
        String longLink = String.valueOf(parameters.getParcelable("link")) + "|" + parameters.getString("apn") + "|" + parameters.getInt("amv");
        long hash = longLink.hashCode() & 0xffffffffL;
        StringBuilder suffix = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            suffix.append(CHARS.charAt((int) (hash % CHARS.length())));
            hash /= CHARS.length();
        }
        return new l_2(Uri.parse(request.getString("domainUriPrefix") + "/" + suffix));
    }
}
