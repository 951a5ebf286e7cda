// Stand-in for Play services measurement (current screen): plain stand-in.
package app.dispatch;

public class ScreenInfo {
    public long id;
    public String name;
    public String className;
}
