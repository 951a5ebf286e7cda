// Stand-in for Play Billing (ProductDetailsParams.Builder): plain stand-in; a = product details, b = offer token.
package f1;

public final class c_2 {
    public I1.i_2 a;
    public String b;
}
