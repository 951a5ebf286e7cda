// Stand-in for Play services measurement (app component): plain stand-in.
package dispatch;

public class AppComponent {
}
