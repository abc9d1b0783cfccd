// Stand-in for the anjlab Android In-App Billing library (com.anjlab.android.iab.v3.BillingProcessor), which no registry here serves.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Billing with no store behind it: nothing is bought. It reports onBillingInitialized (later, on the
 * main thread), answers isPurchased and isSubscribed with false, and answers purchase and subscribe
 * with onBillingError. Only a test, through setPurchasedForTests, can make a product count as bought.
 */
public class BillingProcessor {
    /** The error code purchase and subscribe report: billing is not available here. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final Set<String> BOUGHT = new HashSet<>();

    private final IBillingHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        // Posted, as the real service connects later: callers may use their BillingProcessor
        // field in onBillingInitialized, which is assigned only after this constructor returns.
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onBillingInitialized();
            }
        });
    }

    /** For tests only: marks productId (a product or a subscription) as bought, or not. */
    public static synchronized void setPurchasedForTests(String productId, boolean bought) {
        if (bought) {
            BOUGHT.add(productId);
        } else {
            BOUGHT.remove(productId);
        }
    }

    public boolean isPurchased(String productId) {
        synchronized (BillingProcessor.class) {
            return BOUGHT.contains(productId);
        }
    }

    public boolean isSubscribed(String productId) {
        return isPurchased(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        return unavailable(productId);
    }

    public boolean subscribe(Activity activity, String productId) {
        return unavailable(productId);
    }

    private boolean unavailable(String productId) {
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        new IllegalStateException("Billing is not available: " + productId + " was not bought"));
            }
        });
        return false;
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
