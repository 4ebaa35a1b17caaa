// Stand-in for the Google Play Billing library: an owned purchase (sku and token), and the result
// of a purchases query.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public class Purchase {

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchasesList;

        public PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return responseCode;
        }

        @Nullable
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String sku;
    private final String purchaseToken;

    /**
     * The library builds a Purchase from purchase JSON and a signature; this stub takes sku and
     * token.
     */
    public Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
