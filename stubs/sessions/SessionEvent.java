// Stand-in for Firebase Sessions (SessionEvent): plain stand-in.
package sessions;

public class SessionEvent {
}
