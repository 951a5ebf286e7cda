// Stand-in for Play services GooglePlayServicesNotAvailableException: plain stand-in.
package availability;

public class ServicesNotAvailableException extends Exception {
}
