// Stand-in for Google Sign-In (GoogleSignInOptions): plain stand-in holding what the code's inlined
// Builder(DEFAULT_SIGN_IN).requestIdToken(id).requestEmail().build() reads and passes on.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    /** SCOPE_EMAIL. */
    public static final Scope B = new Scope("email");
    /** SCOPE_OPEN_ID. */
    public static final Scope C = new Scope("openid");
    /** SCOPE_GAMES_LITE. */
    public static final Scope D = new Scope("games_lite");
    /** SCOPE_GAMES. */
    public static final Scope E = new Scope("games");
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions A = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(C, new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    /** Scopes. */
    public final ArrayList<Scope> b;
    /** Account. */
    public final Account c;
    /** serverAuthCodeRequested. */
    public final boolean e;
    /** forceCodeForRefreshToken. */
    public final boolean f;
    /** serverClientId. */
    public final String w;
    /** hostedDomain. */
    public final String x;
    /** Extensions. */
    public final ArrayList<Object> y;
    /** logSessionId. */
    public final String z;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.w = serverClientId;
        this.x = hostedDomain;
        this.y = new ArrayList<>(extensions.values());
        this.z = logSessionId;
    }

    /** The extensions list as a map by type. */
    public static Map<Integer, Object> x(List<Object> extensions) {
        Map<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
