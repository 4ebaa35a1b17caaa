package ru.brinelio.view.splash;

import app.lifecycle.g_2;
import app.lifecycle.j;
import c.b.a.a.a_2;
import c.b.a.a.b_2;
import ru.brinelio.loading.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Same scheme as the game screen: one factory, so the list is sized to one.
 */
public class SplashPresenterProvider extends j<SplashActivity> {

    @Override
    public List<a_2<SplashActivity>> a() {
        List<a_2<SplashActivity>> factories = new ArrayList<>(1);
        factories.add(new SplashPresenterFactory());
        return factories;
    }

    /**
     * Способ предоставления экземпляра {@link SplashPresenter} Activity и его сохранения.
     */
    public class SplashPresenterFactory extends a_2<SplashActivity> {
        public SplashPresenterFactory() {
            super("presenter", b_2.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void a(SplashActivity instance, g_2 presenter) {
            // Non-SplashPresenter values fail the cast with ClassCastException.
            instance.presenter = (SplashPresenter) presenter;
        }

        @Override
        public g_2<?> b(SplashActivity instance) {
            // The activity's requirePresenter() supplies the instance.
            return instance.requirePresenter();
        }
    }

}
