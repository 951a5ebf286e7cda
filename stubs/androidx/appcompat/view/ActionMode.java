// Stand-in for AndroidX AppCompat (androidx.appcompat.view.ActionMode): plain stand-in; the app
// never starts an action mode.
package androidx.appcompat.view;

public abstract class ActionMode {
    public abstract void finish();
}
