// Stand-in for the data-binding generated click callback (OnClickListener.Listener, under another
// name): the bindings implement onClick(); handle() (handlers.ClickHandler) hands on to it.
// Working replacement.
package callback;

public interface ClickHandler extends handlers.ClickHandler {
    void onClick();

    @Override
    default void handle() {
        onClick();
    }
}
