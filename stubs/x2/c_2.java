// Stand-in for Google Mobile Ads (AdListener): plain stand-in.
package x2;

public abstract class c_2 {
    public void onAdFailedToLoad(m_2 error) {
    }
}
