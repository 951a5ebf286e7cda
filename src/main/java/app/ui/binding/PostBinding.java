/*
 * Fields start null and are typed Object, so readers cast each one and use it only after
 * PostActivity has set it.
 */
package app.ui.binding;

/** View holder of the week-post screen (PostActivity), filled by the activity. */
public final class PostBinding {
    public Object adViewContainer;
    public Object swipeRefresh;
    public Object toolbar;
    public Object webView;
}
