// Stand-in for AndroidX AppCompat (androidx.appcompat.app.AlertController, under another name):
// plain stand-in with the fields its button handler reads; f.j_2 extends it and fills the buttons.
package compat;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public Object dialog;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
}
