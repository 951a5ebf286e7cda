// Stand-in for a Google Mobile Ads view container: plain stand-in.
package adview;

import android.view.ViewGroup;

public class ViewContainer {
    public ViewGroup layout;
}
