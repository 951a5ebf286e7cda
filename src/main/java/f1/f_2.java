/*
 * Tells whether a purchase JSON was signed with the app's RSA key. Empty input returns false at
 * once. Otherwise the key is decoded from Base64 X.509 bytes and the signature is checked over the
 * JSON's UTF-8 bytes. Any decoding or crypto failure yields false instead of an exception.
 */
package f1;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The app's purchase signature check, n.
 */
public final class f_2 {
    /**
     * Holds a static method only; the private constructor blocks instances.
     */
    private f_2() {
    }

    /**
     * Purchase signature check: verifies the Base64 signature of the purchase JSON with SHA1withRSA
     * against the app's Base64 (X.509) public key. That key is not in this tree, so it is empty here
     * and every purchase is refused.
     */
    public static boolean n(String signedData, String signature) {
        String base64PublicKey = "";
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The bytes must match exactly what was signed, so the JSON is passed unchanged and
            // encoded as UTF-8.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
