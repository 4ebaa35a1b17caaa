// Stand-in for the RxBilling library: something that hands out a connection as a Flowable.
package com.gen.rxbilling.connection;

import io.reactivex.Flowable;

public interface Connectable<T> {
    Flowable<T> connect();
}
