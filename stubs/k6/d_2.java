// Stand-in for Firebase Remote Config (ConfigContainer.Builder, R8 name k6.d_2): working replacement.
package k6;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    /** The configs to hold. */
    public JSONObject a = new JSONObject();

    /** build(). */
    public e_2 a() throws JSONException {
        return new e_2(new JSONObject(a.toString()));
    }
}
