// Stand-in for Play services dynamic.IObjectWrapper: plain stand-in.
package dynamic;

public interface IObjectWrapper {
}
