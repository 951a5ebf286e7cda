/*
 * Handles clicks on the purchase screen: mode 0 goes back, and any other mode runs a Play Billing
 * purchase for the activity's product whose c equals "go_premium_pc". The product in
 * activity.productDetails is wrapped into an I1.d_2, checked as a one-item list, and packed into
 * an O0. The O0 fields then decide which client checks fail and which keys go into a request
 * Bundle. That Bundle is handed to billingClient.i as a task on billingClient.c and awaited up to
 * 5000 ms, and the returned BUY_INTENT is started through ProxyBillingActivity. Failures log a
 * numeric code through billingClient.j and, except when billingClient.d or d.c is null, also pass
 * a result to billingClient.f.
 */
package app.pregnancy.callbacks;

import B3.x0_2;

import F2.O0;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.QuestionListOrPremiumBinding;

import apps.healthcare.pregnancycompanion.PurchaseActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
  public final PurchaseActivity activity;

  public final int mode;

  public PurchaseClickListener(PurchaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        int code = PurchaseActivity.DEFAULT_CODE;
        PurchaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Mode 0 only goes back; no billing call is made.
        activity.onBackPressed();
        return;
      }
      default: {
        PurchaseActivity activity = this.activity;
        int code = PurchaseActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        I1.i_2 productDetails = activity.productDetails;
        // Launches the premium purchase flow, or shows an error when the product is missing.
        if (productDetails != null && Intrinsics.areEqual(productDetails.c, "go_premium_pc")) {
          f1.c_2 params = new f1.c_2();
          I1.i_2 productDetails2 = activity.productDetails;
          Intrinsics.checkNotNull(productDetails2);
          params.a = productDetails2;
          // params.b gets a().a only when both are non-null, so it stays unset for a product with
          // no a().
          if (productDetails2.a() != null) {
            productDetails2.a().getClass();
            String str = productDetails2.a().a;
            if (str != null) {
              params.b = str;
            }
          }
          zzaa.zzc(
            (I1.i_2) params.a,
            "ProductDetails is required for constructing ProductDetailsParams.");
          // The second check runs only when h is non-null, so the offer string in params.b is
          // required only for such products; others may carry a null b.
          if (((I1.i_2) params.a).h != null) {
            zzaa.zzc(
              (String) params.b,
              "offerToken is required for constructing ProductDetailsParams for subscriptions."
            );
          }
          I1.d_2 productDetailsParams = new I1.d_2(params);
          A4.j_2 emptyIterator = A4.l_2.b;
          // Builds an immutable one-element list and copies it into an ArrayList, so the checks
          // below see exactly this one product.
          Object[] elements = {productDetailsParams};
          W0.C_2.c(1, elements);
          A4.r_2 immutableList = A4.l_2.z(1, elements);
          ArrayList productDetailsParamsList = new ArrayList<>(immutableList);
          boolean hasProducts = !productDetailsParamsList.isEmpty();
          if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
          }
          // Entry 0 is the reference: every later entry must share its d value unless that entry's
          // d is "play_pass_subs". With the single entry built here, the loop only checks it for
          // null.
          I1.d_2 newProductDetailsParams = (I1.d_2) productDetailsParamsList.get(0);
          for (int i = 0; i < productDetailsParamsList.size(); i++) {
            I1.d_2 productDetailsParams2 = (I1.d_2) productDetailsParamsList.get(i);
            if (productDetailsParams2 == null) {
              throw new IllegalArgumentException(
                "ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
              I1.i_2 productDetails3 = productDetailsParams2.a;
              if (
                !productDetails3.d.equals(newProductDetailsParams.a.d) &&
                  !productDetails3.d.equals("play_pass_subs")
              ) {
                throw new IllegalArgumentException(
                  "All products should have same ProductType.");
              }
            }
          }
          // Every entry's packageName must match the first entry's, unless the first or the
          // current entry has d "play_pass_subs"; with one entry the product is compared with
          // itself.
          String packageName =
            newProductDetailsParams.a.b.optString("packageName");
          for (I1.d_2 productDetailsParams3 : (ArrayList<I1.d_2>) productDetailsParamsList) {
            if (
              !newProductDetailsParams.a.d.equals("play_pass_subs") &&
                !productDetailsParams3.a.d.equals("play_pass_subs") &&
                !packageName.equals(
                  productDetailsParams3.a.b.optString("packageName"))
            ) {
              throw new IllegalArgumentException(
                "All products must have the same package name.");
            }
          }
          O0 billingFlowParams = new O0();
          // a is true when the first product's packageName is non-empty, which later makes the O0
          // count as carrying extra params and fails with code 18 when billingClient.k is false.
          billingFlowParams.a = hasProducts &&
            !((I1.d_2) productDetailsParamsList.get(0)).a.b.optString("packageName").isEmpty();
          billingFlowParams.d = null;
          billingFlowParams.e = null;
          int oldSkuFlag = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
          int newSkuFlag = TextUtils.isEmpty(null) ? 0 : 1;
          if (oldSkuFlag != 0 && newSkuFlag != 0) {
            throw new IllegalArgumentException(
              "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
          }
          // updateParams starts with b and c null and d at 0, so no oldSkuPurchaseToken,
          // originalExternalTransactionId or prorationMode key is added to the Bundle later.
          G6.a_2 updateParams = new G6.a_2(1);
          updateParams.b = null;
          updateParams.d = 0;
          updateParams.c = null;
          billingFlowParams.f = updateParams;
          // b starts as an empty list, so skuDetailsList below is empty and the Bundle is built
          // from g_2 in the branch that walks paramsList.
          billingFlowParams.b = new ArrayList<>();
          billingFlowParams.c = false;
          // g_2 holds the product params list that is read back as paramsList once the client
          // checks pass.
          billingFlowParams.g_2 = zzai.zzj(productDetailsParamsList);
          I1.b_2 billingClient = activity.billingClient;
          Intrinsics.checkNotNull(billingClient);
          // Continues only when billingClient.d and its c are non-null; otherwise only code 12
          // with result s_2.q is logged, and billingClient.f is not called.
          if (billingClient.d != null && (I1.k_2) billingClient.d.c != null) {
            I1.f_2 result;
            // Leaving this block, by break or by reaching its end, always reaches
            // billingClient.f(result); the break at the offer-token check skips the j call at the
            // end because it has already logged.
            launch: {
              zzga logEntry;
              // When b() returns false, the result is s_2.j, logged with code 2.
              if (!billingClient.b()) {
                result = I1.s_2.j;
                logEntry = I1.q_2.a(2, 2, result);
              } else {
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll((ArrayList) billingFlowParams.b);
                List paramsList = (zzai) billingFlowParams.g_2;
                com.google.android.recaptcha.internal.a_2.n(zzan.zza(skuDetailsList, null));
                I1.d_2 firstParams = (I1.d_2) zzan.zza(paramsList, null);
                I1.i_2 firstDetails = firstParams.a;
                String productId = firstDetails.c;
                String productType = firstDetails.d;
                boolean isSubscription = productType.equals("subs");
                // 9 stays the logged code only on the subscription branch; the later branches
                // overwrite it with 19 or 20.
                int responseCode = 9;
                // Type "subs" goes on only when billingClient.i is set; every other type goes on.
                if (!isSubscription || billingClient.i) {
                  G6.a_2 flowUpdateParams;
                  I1.f_2 failure;
                  int failureCode;
                  // Any extra value in the O0 (d, e, f.c, a non-zero f.d, a or c) needs
                  // billingClient.k; without it the click logs code 18, passes s_2.f and returns
                  // at once.
                  if (((String) billingFlowParams.d != null || (String) billingFlowParams.e != null
                      || (flowUpdateParams = (G6.a_2) billingFlowParams.f).c != null
                      || flowUpdateParams.d != 0 || billingFlowParams.a || billingFlowParams.c)
                      && !billingClient.k) {
                    zzb.zzk("BillingClient",
                      "Current client doesn't support extra params for buy intent.");
                    failure = I1.s_2.f;
                    failureCode = 18;
                    billingClient.j(I1.q_2.a(failureCode, 2, failure));
                    billingClient.f(failure);
                    return;
                  }
                  // Not reached here, because skuDetailsList is empty; a larger list without
                  // billingClient.o would log code 19 with result s_2.m.
                  if (skuDetailsList.size() > 1 && !billingClient.o) {
                    zzb.zzk("BillingClient",
                      "Current client doesn't support multi-item purchases.");
                    result = I1.s_2.m;
                    responseCode = 19;
                  } else {
                    // A non-empty paramsList needs billingClient.p; without it the code is 20 with
                    // result s_2.o.
                    if (paramsList.isEmpty() || billingClient.p) {
                      Activity launchActivity;
                      Future future;
                      int errorCode;
                      // With k set, the full request Bundle is built and sent through I1.n_2;
                      // otherwise an x0_2 task built with 3 and false is sent, and a non-zero
                      // response with no Bundle logs code 80 instead of 78.
                      if (billingClient.k) {
                        boolean pendingPurchases = billingClient.l;
                        billingClient.t.getClass();
                        billingClient.t.getClass();
                        boolean alternativeBilling = billingClient.u;
                        String libraryVersion = billingClient.b;
                        // Keys are added only when their source is set, so the Bundle holds
                        // playBillingLibraryVersion plus only the options that are present.
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        // f.d was set to 0 above, so prorationMode is left out for this click.
                        int replaceMode = ((G6.a_2) billingFlowParams.f).d;
                        if (replaceMode != 0) {
                          extraParams.putInt("prorationMode", replaceMode);
                        }
                        if (!TextUtils.isEmpty((String) billingFlowParams.d)) {
                          extraParams.putString("accountId", (String) billingFlowParams.d);
                        }
                        if (!TextUtils.isEmpty((String) billingFlowParams.e)) {
                          extraParams.putString("obfuscatedProfileId", (String) billingFlowParams.e);
                        }
                        if (billingFlowParams.c) {
                          extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                          extraParams.putStringArrayList("skusToReplace",
                            new ArrayList<>(Arrays.asList(new String[] {null})));
                        }
                        if (!TextUtils.isEmpty(((G6.a_2) billingFlowParams.f).b)) {
                          extraParams.putString("oldSkuPurchaseToken", ((G6.a_2) billingFlowParams.f).b);
                        }
                        if (!TextUtils.isEmpty(null)) {
                          extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(((G6.a_2) billingFlowParams.f).c)) {
                          extraParams.putString("originalExternalTransactionId",
                            ((G6.a_2) billingFlowParams.f).c);
                        }
                        if (!TextUtils.isEmpty(null)) {
                          extraParams.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases follows billingClient.l and
                        // enableAlternativeBilling follows billingClient.u.
                        if (pendingPurchases) {
                          extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                          extraParams.putBoolean("enableAlternativeBilling", true);
                        }
                        int hasPackageName;
                        // Taken only when b held entries; with the empty list from this click, the
                        // else branch runs.
                        if (!skuDetailsList.isEmpty()) {
                          ArrayList<String> skuDetailsTokens = new ArrayList<>();
                          new ArrayList<>();
                          new ArrayList<>();
                          new ArrayList<>();
                          new ArrayList<>();
                          Iterator iterator = skuDetailsList.iterator();
                          if (iterator.hasNext()) {
                            com.google.android.recaptcha.internal.a_2.n(iterator.next());
                            throw null;
                          }
                          if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                          }
                          if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            if (1 < skuDetailsList.size()) {
                              com.google.android.recaptcha.internal.a_2.n(skuDetailsList.get(1));
                              throw null;
                            }
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            launchActivity = activity;
                            hasPackageName = 1;
                          } else {
                            launchActivity = activity;
                            hasPackageName = 1;
                          }
                        } else {
                          // Collects per-product values: f when non-empty, each params.b including
                          // a null one, g when non-empty, and c and d of entries after the first.
                          // For the single product here i stays 0, so additionalSkus stays empty
                          // and those two keys are not added.
                          ArrayList<String> additionalSkus = new ArrayList<>(paramsList.size() - 1);
                          ArrayList<String> additionalSkuTypes = new ArrayList<>(paramsList.size() - 1);
                          ArrayList<String> skuDetailsTokens = new ArrayList<>();
                          ArrayList<String> offerIdTokens = new ArrayList<>();
                          ArrayList<String> serializedDocIds = new ArrayList<>();
                          launchActivity = activity;
                          for (int i = 0; i < paramsList.size(); i++) {
                            I1.d_2 currentParams = (I1.d_2) paramsList.get(i);
                            I1.i_2 currentDetails = currentParams.a;
                            if (!currentDetails.f.isEmpty()) {
                              skuDetailsTokens.add(currentDetails.f);
                            }
                            offerIdTokens.add(currentParams.b);
                            if (!TextUtils.isEmpty(currentDetails.g)) {
                              serializedDocIds.add(currentDetails.g);
                            }
                            if (i > 0) {
                              additionalSkus.add(((I1.d_2) paramsList.get(i)).a.c);
                              additionalSkuTypes.add(((I1.d_2) paramsList.get(i)).a.d);
                            }
                          }
                          hasPackageName = 1;
                          // SKU_OFFER_ID_TOKEN_LIST is always put in this branch, and it is the
                          // key the check below looks for.
                          extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                          if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                          }
                          if (!serializedDocIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                          }
                          if (!additionalSkus.isEmpty()) {
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                          }
                        }
                        // An offer-token list needs billingClient.m; without it, code 21 with
                        // result s_2.n is logged and break launch jumps to
                        // billingClient.f(result).
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                          result = I1.s_2.n;
                          billingClient.j(I1.q_2.a(21, 2, result));
                          break launch;
                        }
                        // An empty packageName clears hasPackageName, which rules out version 15
                        // below.
                        if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                          extraParams.putString("skuPackageName",
                            firstParams.a.b.optString("packageName"));
                        } else {
                          hasPackageName = 0;
                        }
                        if (!TextUtils.isEmpty(null)) {
                          extraParams.putString("accountName", null);
                        }
                        // A PROXY_PACKAGE extra on the activity's intent is forwarded together
                        // with its installed versionName, or with "package not found" when
                        // PackageManager has no such package; a null intent only logs a warning.
                        Intent intent = launchActivity.getIntent();
                        if (intent == null) {
                          zzb.zzk("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                          String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                          extraParams.putString("proxyPackage", proxyPackage);
                          try {
                            extraParams.putString("proxyPackageVersion",
                              billingClient.e.getPackageManager()
                                .getPackageInfo(proxyPackage, 0).versionName);
                          } catch (PackageManager.NameNotFoundException e) {
                            extraParams.putString("proxyPackageVersion", "package not found");
                          }
                        }
                        // Picks the version sent with the request: 17 when p is set and paramsList
                        // is non-empty, else 15 when n is set and a package name was put, else 9
                        // when l is set, else 6. For example, one product with p false, n true and
                        // a package name gives 15.
                        int apiVersion = billingClient.p && !paramsList.isEmpty() ? 17
                          : billingClient.n && hasPackageName != 0 ? 15 : billingClient.l ? 9 : 6;
                        // The task runs on billingClient.c with a 5000 ms limit, and its result is
                        // awaited again below for up to 5000 ms.
                        future = billingClient.i(
                          new I1.n_2(billingClient, apiVersion, productId, productType, billingFlowParams, extraParams),
                          5000L, null, billingClient.c);
                        errorCode = 78;
                      } else {
                        launchActivity = activity;
                        future = billingClient.i(new x0_2(billingClient, productId, productType, 3, false), 5000L,
                          null, billingClient.c);
                        errorCode = 80;
                      }
                      Exception exception;
                      timeout: {
                        try {
                          try {
                            // A null future logs code 25 with result s_2.j and ends the click.
                            if (future == null) {
                              I1.f_2 serviceError = I1.s_2.j;
                              billingClient.j(I1.q_2.a(25, 2, serviceError));
                              billingClient.f(serviceError);
                              return;
                            }
                            // The click waits up to 5000 ms for the buy-intent Bundle. A
                            // TimeoutException or CancellationException leaves through break
                            // timeout and reports code 4 with s_2.k; any other exception reports
                            // code 5 with s_2.j.
                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int buyResponseCode = zzb.zzb(buyIntentBundle, "BillingClient");
                            String debugMessage = zzb.zzg(buyIntentBundle, "BillingClient");
                            // A non-zero response ends the flow: the log code is 23 when a Bundle
                            // came back, else 78 or 80 from the branch above, and the result
                            // carries the response code and debug message.
                            if (buyResponseCode != 0) {
                              zzb.zzk("BillingClient",
                                "Unable to buy item, Error response code: " + buyResponseCode);
                              I1.f_2 errorResult = I1.s_2.a(buyResponseCode, debugMessage);
                              billingClient.j(I1.q_2.a(buyIntentBundle != null ? 23 : errorCode, 2, errorResult));
                              billingClient.f(errorResult);
                              return;
                            }
                            // On success the BUY_INTENT PendingIntent is passed to
                            // ProxyBillingActivity, started from the purchase activity; this path
                            // sends no result to billingClient.f.
                            Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                            buyIntent.putExtra("BUY_INTENT",
                              (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                            launchActivity.startActivity(buyIntent);
                          } catch (TimeoutException e) {
                            exception = e;
                            break timeout;
                          } catch (CancellationException e) {
                            exception = e;
                            break timeout;
                          }
                        } catch (Exception e) {
                          zzb.zzl("BillingClient",
                            "Exception while launching billing flow. Try to reconnect", e);
                          failure = I1.s_2.j;
                          failureCode = 5;
                          billingClient.j(I1.q_2.a(failureCode, 2, failure));
                          billingClient.f(failure);
                          return;
                        }
                        I1.f_2 okResult = I1.s_2.a;
                        return;
                      }
                      zzb.zzl("BillingClient",
                        "Time out while launching billing flow. Try to reconnect", exception);
                      failure = I1.s_2.k;
                      failureCode = 4;
                      billingClient.j(I1.q_2.a(failureCode, 2, failure));
                      billingClient.f(failure);
                      return;
                    }
                    zzb.zzk("BillingClient",
                      "Current client doesn't support purchases with ProductDetails.");
                    result = I1.s_2.o;
                    responseCode = 20;
                  }
                } else {
                  // Logged with the default code 9 set above and result s_2.l.
                  zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                  result = I1.s_2.l;
                }
                logEntry = I1.q_2.a(responseCode, 2, result);
              }
              billingClient.j(logEntry);
            }
            billingClient.f(result);
          } else {
            billingClient.j(I1.q_2.a(12, 2, I1.s_2.q));
          }
        } else {
          // Reached when no product is loaded or its c differs; binding must be set, or
          // checkNotNull throws.
          QuestionListOrPremiumBinding binding = activity.binding;
          Intrinsics.checkNotNull(binding);
          activity.showSnackbar((ConstraintLayout) binding.root, "Error Occured", "Product not found!");
        }
        return;
      }
    }
  }
}
