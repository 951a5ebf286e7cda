// Stand-in for Play services measurement (conditional user property): plain stand-in.
package app.dispatch;

public class ConditionalProperty {
    public Property property;
    public String packageName;

    public static class Property {
        public Object getValue() {
            return null;
        }
    }
}
