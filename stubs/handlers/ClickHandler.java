// Stand-in for the data-binding generated click callback (OnClickListener.Listener, one of its
// names): working replacement; handle() is the callback.
package handlers;

public interface ClickHandler {
    void handle();
}
