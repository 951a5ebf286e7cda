// Stand-in for Play Billing (ProductDetailsParams): plain stand-in; a = product details, b = offer token.
package I1;

public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(f1.c_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
