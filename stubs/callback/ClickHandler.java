// Stand-in for the data-binding generated click callback (OnClickListener.Listener, under another
// name): working replacement; the bindings implement onClick().
package callback;

public interface ClickHandler {
    void onClick();
}
