/*
 * Sets SplashActivity's presenter field directly and stores any value, null included, without
 * checks.
 */
package ru.brinelio.view.splash;

import ru.brinelio.loading.SplashPresenter;

public final class SplashActivityInjector {
    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }
}
