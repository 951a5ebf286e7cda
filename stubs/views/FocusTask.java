// Stand-in for androidx.core's merged IME-show Runnable: plain stand-in.
package views;

import android.view.View;

public class FocusTask implements Runnable {
    public FocusTask(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
