// Stand-in for Play Billing (ProductDetails): plain stand-in read from a product-details JSON. The stand-in
// client never reports one.
package I1;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    /** The whole JSON; "packageName" is read from it. */
    public final JSONObject b;
    /** productId */
    public final String c;
    /** productType ("inapp" or "subs") */
    public final String d;
    /** skuDetailsToken */
    public final String f;
    /** serialized doc id */
    public final String g;
    /** Subscription offers; null for a one-time product. */
    public final Object h;
    private final OneTimeOffer oneTimeOffer;

    public i_2(String json) throws JSONException {
        b = new JSONObject(json);
        // An empty or missing productId or type stays an empty string here, while Play Billing's
        // ProductDetails throws IllegalArgumentException for either.
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        h = b.optJSONArray("subscriptionOfferDetails");
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new OneTimeOffer(offer.optString("offerIdToken"));
    }

    /** The one-time purchase offer, or null. */
    public OneTimeOffer a() {
        return oneTimeOffer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails; a = the offer token. */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(String offerToken) {
            this.a = offerToken;
        }
    }
}
