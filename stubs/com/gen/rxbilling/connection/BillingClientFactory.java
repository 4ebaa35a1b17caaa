// Stand-in for the RxBilling library: wraps a BillingClient connection in a Flowable that emits the
// ready client, fails with a BillingException when setup fails, completes when the service
// disconnects and ends the connection when cancelled.
package com.gen.rxbilling.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.gen.rxbilling.exception.BillingException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class BillingClientFactory {
    private final Context context;

    public BillingClientFactory(Context context) {
        this.context = context;
    }

    public Flowable<BillingClient> createBillingFlowable(PurchasesUpdatedListener listener) {
        return Flowable.create(emitter -> {
            BillingClient client = BillingClient.newBuilder(context).setListener(listener).build();
            emitter.setCancellable(client::endConnection);
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(int responseCode) {
                    if (responseCode == BillingClient.BillingResponse.OK) {
                        emitter.onNext(client);
                    } else {
                        emitter.onError(BillingException.fromResponseCode(responseCode));
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    emitter.onComplete();
                }
            });
        }, BackpressureStrategy.LATEST);
    }
}
