// Stand-in for Firebase Remote Config (ConfigContainer, R8 name k6.e_2): working replacement.
package k6;

import org.json.JSONObject;

public final class e_2 {
    /** The configs, key to value. */
    public final JSONObject b;

    e_2(JSONObject configs) {
        this.b = configs;
    }

    /** newBuilder(). */
    public static d_2 c() {
        return new d_2();
    }
}
