// Stand-in for Play services GooglePlayServicesRepairableException: plain stand-in.
package availability;

public class ServicesRepairableException extends Exception {
}
