// Stand-in for Play Billing (BillingFlowParams): plain stand-in holding what the launch code reads.
package F2;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class O0 {
    /** Whether the first product carries a package name. */
    public boolean a;
    /** SKU details (the old API); stays empty. */
    public ArrayList b;
    /** Offer personalized by the developer. */
    public boolean c;
    /** Obfuscated account id. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    public G6.a_2 f;
    /** The ProductDetailsParams list. */
    public zzai g_2;
}
