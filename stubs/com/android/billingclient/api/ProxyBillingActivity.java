// Stand-in for Play Billing (ProxyBillingActivity, host of the Play purchase screen): plain stand-in. There
// is no Play Store here, so it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
