// Stand-in for Play services measurement (trigger registration callback): plain stand-in.
package triggers;

public class TriggerRegistration {
    public Object consent;
    public Object trigger;

    public void onFailure(Throwable error) {
    }
}
