// Stand-in for Play services dynamic.IObjectWrapper: part of the working ObjectWrapper
// replacement, the type ObjectWrapper implements.
package dynamic;

public interface IObjectWrapper {
}
