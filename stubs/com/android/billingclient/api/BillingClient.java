// Stand-in for the Google Play Billing library (1.x API): a BillingClient that answers "unpaid".
// Nothing is owned and a purchase flow ends as canceled, unless a test calls setAnswerPaid(true).
// The owned purchases are process-wide (static), like one Play account. The purchase flow answers
// a second after it starts, as a user on the store's screen would.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The library's build() throws on a missing listener; this stub accepts null, and purchase
         * results then go nowhere.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    // Process-wide state: sku -> owned purchase, sku -> its type.
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
    private static boolean answerPaid;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * The library binds to Play and answers later; this stub reports OK at once, inside the call,
     * and never a disconnection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The library gives SERVICE_DISCONNECTED when the client is not ready; this stub, here and in
     * queryPurchases, never checks ready.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String sku = params.getSku();
        final String type = params.getSkuType();
        final boolean paid;
        synchronized (BillingClient.class) {
            if (owned.containsKey(sku)) {
                return BillingResponse.ITEM_ALREADY_OWNED;
            }
            paid = answerPaid;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (paid) {
                Purchase purchase = new Purchase(sku, "stand-in-token-" + sku);
                synchronized (BillingClient.class) {
                    owned.put(sku, purchase);
                    ownedTypes.put(sku, type);
                }
                if (listener != null) {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    listener.onPurchasesUpdated(BillingResponse.OK, purchases);
                }
            } else if (listener != null) {
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        }, 1000);
        return BillingResponse.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
                if (skuType != null && skuType.equals(ownedTypes.get(entry.getKey()))) {
                    result.add(entry.getValue());
                }
            }
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, result);
    }

    /**
     * Answered inside the call, unlike the library, with details for every requested sku, existing
     * or not.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        List<String> skus = params.getSkusList() != null ? params.getSkusList() : Collections.<String>emptyList();
        for (String sku : skus) {
            details.add(new SkuDetails(sku, params.getSkuType()));
        }
        listener.onSkuDetailsResponse(BillingResponse.OK, details);
    }

    /** Test hook: true makes the next purchase flows end paid, false (the default) canceled. */
    public static synchronized void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Test hook: back to the default, unpaid with nothing owned. */
    public static synchronized void resetStandIn() {
        answerPaid = false;
        owned.clear();
        ownedTypes.clear();
    }
}
