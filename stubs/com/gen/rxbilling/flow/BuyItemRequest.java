// Stand-in for the RxBilling library: a request to buy one item (sku type, sku, request code).
package com.gen.rxbilling.flow;

public class BuyItemRequest {
    private final String type;
    private final String sku;
    private final int requestCode;

    public BuyItemRequest(String type, String sku, int requestCode) {
        this.type = type;
        this.sku = sku;
        this.requestCode = requestCode;
    }

    public String getType() {
        return type;
    }

    public String getSku() {
        return sku;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
