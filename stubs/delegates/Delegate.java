// Stand-in for Material SwipeDismissBehavior's accessibility dismiss command: plain stand-in.
package delegates;

import android.view.View;

public interface Delegate {
    boolean onSwipeDismiss(View view);
}
