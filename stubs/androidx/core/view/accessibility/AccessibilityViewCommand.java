// Stand-in for AndroidX core (androidx.core.view.accessibility.AccessibilityViewCommand), here
// Material SwipeDismissBehavior's dismiss action: plain stand-in; perform takes only the view, as
// the one implementation reads no command arguments.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
