// Stand-in for the RxBilling library: the error an Rx billing stream ends with, carrying the
// billing response code; ITEM_ALREADY_OWNED (7) gets its own subclass.
package com.gen.rxbilling.exception;

import com.android.billingclient.api.BillingClient;

public class BillingException extends RuntimeException {

    public static class AlreadyOwnedException extends BillingException {
        public AlreadyOwnedException() {
            super(BillingClient.BillingResponse.ITEM_ALREADY_OWNED);
        }
    }

    private final int code;

    public BillingException(int code) {
        super("Billing response code " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static BillingException fromResponseCode(int code) {
        if (code == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            return new AlreadyOwnedException();
        }
        return new BillingException(code);
    }
}
