package ru.brinelio.view.splash;

import d.b_2;
import ru.brinelio.loading.SplashPresenter;

public final class SplashActivityInjector implements b_2<SplashActivity> {
    /**
     * Overwrites any presenter already set on the activity.
     */
    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }
}
