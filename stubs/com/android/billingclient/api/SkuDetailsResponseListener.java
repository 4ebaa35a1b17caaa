// Stand-in for the Google Play Billing library: receives the answer of a sku details query.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, @Nullable List<SkuDetails> skuDetailsList);
}
