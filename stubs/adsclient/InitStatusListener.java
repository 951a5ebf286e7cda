// Stand-in for Google Mobile Ads (initialization status callback): plain stand-in.
package adsclient;

public final class InitStatusListener {
    public final AdsInitManager manager;

    public InitStatusListener(AdsInitManager manager) {
        this.manager = manager;
    }
}
