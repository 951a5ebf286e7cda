// Stand-in for Firebase Sessions (EventGDTLogger, renamed): plain stand-in.
package services;

public class EventLogger {
}
