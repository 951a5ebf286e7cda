// Stand-in for Google Sign-In (GoogleSignInOptions): plain stand-in holding what the code's inlined
// Builder(DEFAULT_SIGN_IN).requestIdToken(id).requestEmail().build() reads and passes on. The scope
// constants zab..zae carry the SDK's own names.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    /** Email. */
    public static final Scope zab = new Scope("email");
    /** OpenID. */
    public static final Scope zac = new Scope("openid");
    /** Games lite. */
    public static final Scope zad = new Scope("games_lite");
    /** Games. */
    public static final Scope zae = new Scope("games");
    /** The user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(zac, new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    private final ArrayList<Scope> scopes;
    private final Account account;
    private final boolean serverAuthCodeRequested;
    private final boolean forceCodeForRefreshToken;
    private final String serverClientId;
    /** hostedDomain. */
    public final String x;
    private final ArrayList<Object> extensions;
    private final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        // The version and idTokenRequested are not kept, unlike the library, which stores both.
        this.scopes = scopes;
        this.account = account;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.x = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    public ArrayList<Scope> getScopes() {
        return scopes;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isServerAuthCodeRequested() {
        return serverAuthCodeRequested;
    }

    public boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public ArrayList<Object> getExtensions() {
        return extensions;
    }

    public String getLogSessionId() {
        return logSessionId;
    }

    /** The extensions list as a map by type. */
    public static Map<Integer, Object> x(List<Object> extensions) {
        Map<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            // The keys are list positions here, whereas the library keys each extension by its
            // type.
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
