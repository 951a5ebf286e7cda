// Stand-in for AndroidX Activity (androidx.activity.result.contract.ActivityResultContracts with
// RequestPermission): working replacement. RequestPermission's input is a permission name, its
// result whether it was granted.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /**
     * Typed Object to Object here, unlike AndroidX's String to Boolean, so callers cast the
     * permission name and the result.
     */
    public static final class RequestPermission extends ActivityResultContract<Object, Object> {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != -1) {
                return Boolean.FALSE;
            }
            int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
            if (context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
                return new SynchronousResult<>(Boolean.TRUE);
            }
            return null;
        }
    }
}
