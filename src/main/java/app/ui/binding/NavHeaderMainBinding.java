/*
 * Keeps the five drawer-header views in final fields set once by the constructor. No root view is
 * stored, so whoever inflates the header holds that view itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of the navigation drawer's header (nav_header_main), fields named after the view
 * ids: ue shows the e-mail address, un the user's name, ui the photo.
 */
public final class NavHeaderMainBinding {
    public final LinearLayout premiumBadge;
    public final LinearLayout profileLayout;
    public final TextView ue;
    public final CircleImageView ui;
    public final TextView un;

    /**
     * ue and un are both TextView, so swapping them at a call site compiles and shows each value
     * in the other's place.
     */
    public NavHeaderMainBinding(LinearLayout premiumBadge, LinearLayout profileLayout, TextView ue, CircleImageView ui, TextView un) {
        this.premiumBadge = premiumBadge;
        this.profileLayout = profileLayout;
        this.ue = ue;
        this.ui = ui;
        this.un = un;
    }
}
