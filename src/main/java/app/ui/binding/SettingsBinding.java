/*
 * Both fields start null and hold the screen's container frame and toolbar once SettingsActivity
 * assigns them.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

/** View binding of activity_settings (SettingsActivity); SettingsActivity fills the fields. */
public final class SettingsBinding {
    public FrameLayout container;
    public Toolbar toolbar;
}
