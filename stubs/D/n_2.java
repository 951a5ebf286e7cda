// Stand-in for AndroidX core (NotificationCompat styles, R8-merged class with a kind, shortened
// name): working replacement. Kind 3 is BigPictureStyle, `c` its picture.
package D;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class n_2 {
    public final int kind;
    public IconCompat c;

    public n_2(int kind) {
        this.kind = kind;
    }

    /** The framework style for the builder, or null. */
    Notification.Style toStyle() {
        if (kind == 3) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle();
            if (c != null && c.b instanceof Bitmap) {
                style.bigPicture((Bitmap) c.b);
            }
            return style;
        }
        return null;
    }
}
