// Stand-in for Play services measurement (install referrer request): plain stand-in.
package app.dispatch;

public class ReferrerRequest {
    public ReferrerClient client;
    public String packageName;
}
