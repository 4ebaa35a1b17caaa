/*
 * Builds BillingRepositoryImpl objects from six injected providers: a billing client, an Activity,
 * three mappers and an AccessToken. The constructor and create() only store the providers. get()
 * goes through the static provide(), which calls each provider's get() once and passes the six
 * results to the BillingRepositoryImpl constructor. Every get() makes a new repository and asks
 * each provider again, so whether dependencies are shared between repositories depends on the
 * providers supplied.
 */
package ru.brinelio.billing;

import android.app.Activity;
import app.billing.RxBillingClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brinelio.billing.mapper.BuyItemRequestMapper;
import ru.brinelio.billing.mapper.PurchaseMapper;
import ru.brinelio.billing.mapper.PurchaseUpdateMapper;

public final class ActivityPresenterFactory implements Factory<BillingRepositoryImpl> {

    /**
     * The field names do not follow the types they hold, so match providers by type:
     * sessionProvider yields the RxBillingClient and presenterProvider the AccessToken.
     */
    private final Provider<RxBillingClient> sessionProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<BuyItemRequestMapper> serviceProvider;
    private final Provider<PurchaseMapper> settingsProvider;
    private final Provider<PurchaseUpdateMapper> gameProvider;
    private final Provider<AccessToken> presenterProvider;

    public ActivityPresenterFactory(
            Provider<RxBillingClient> sessionProvider,
            Provider<Activity> activityProvider,
            Provider<BuyItemRequestMapper> serviceProvider,
            Provider<PurchaseMapper> settingsProvider,
            Provider<PurchaseUpdateMapper> gameProvider,
            Provider<AccessToken> presenterProvider) {
        this.sessionProvider = sessionProvider;
        this.activityProvider = activityProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.gameProvider = gameProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does the same as the constructor; no provider is called here, so nothing is resolved until
     * get() or provide() runs.
     */
    public static ActivityPresenterFactory create(
            Provider<RxBillingClient> sessionProvider,
            Provider<Activity> activityProvider,
            Provider<BuyItemRequestMapper> serviceProvider,
            Provider<PurchaseMapper> settingsProvider,
            Provider<PurchaseUpdateMapper> gameProvider,
            Provider<AccessToken> presenterProvider) {
        return new ActivityPresenterFactory(
                sessionProvider, activityProvider, serviceProvider, settingsProvider, gameProvider, presenterProvider);
    }

    public static BillingRepositoryImpl provide(
            Provider<RxBillingClient> sessionProvider,
            Provider<Activity> activityProvider,
            Provider<BuyItemRequestMapper> serviceProvider,
            Provider<PurchaseMapper> settingsProvider,
            Provider<PurchaseUpdateMapper> gameProvider,
            Provider<AccessToken> presenterProvider) {
        // Arguments go by position in the order client, Activity, BuyItemRequestMapper,
        // PurchaseMapper, PurchaseUpdateMapper, AccessToken, and this order must match
        // BillingRepositoryImpl's constructor parameters.
        return new BillingRepositoryImpl(
                sessionProvider.get(),
                activityProvider.get(),
                serviceProvider.get(),
                settingsProvider.get(),
                gameProvider.get(),
                presenterProvider.get());
    }

    @Override
    public BillingRepositoryImpl get() {
        return provide(sessionProvider, activityProvider, serviceProvider, settingsProvider, gameProvider, presenterProvider);
    }
}
