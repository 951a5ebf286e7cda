// Stand-in for AndroidX AppCompat (androidx.appcompat.view.ActionMode, under another name): plain
// stand-in; the app never starts an action mode.
package modes;

public abstract class ModeController {
    public abstract void finish();
}
