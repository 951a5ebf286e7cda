// Stand-in for Google datatransport (a merged helper lambda, renamed): plain stand-in.
package util;

public class ResultCollector {
    public ResultCollector(int kind) {
    }
}
