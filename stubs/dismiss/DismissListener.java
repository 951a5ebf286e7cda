// Stand-in for Material Components SwipeDismissBehavior.OnDismissListener (under another name):
// plain stand-in; told when a view was swiped away.
package dismiss;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
