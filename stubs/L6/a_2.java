// Stand-in for javax.inject.Provider: plain stand-in.
package L6;

public interface a_2 {
    Object get();
}
