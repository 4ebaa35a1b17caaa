/*
 * Follows the same pattern for SplashActivity. The single field description gets a presenter
 * through the activity's requirePresenter, and bind casts it back to SplashPresenter before
 * storing it in the activity's presenter field.
 */
package ru.brinelio.view.splash;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.loading.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenterProvider extends PresenterBinder<SplashActivity> {

    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> factories = new ArrayList<>(1);
        factories.add(new SplashPresenterFactory());
        return factories;
    }

    /**
     * Способ предоставления экземпляра {@link SplashPresenter} Activity и его сохранения.
     */
    public class SplashPresenterFactory extends PresenterField<SplashActivity> {
        public SplashPresenterFactory() {
            // Registers the field with the string "presenter" as a LOCAL presenter of class
            // SplashPresenter, passing null as the third argument.
            super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity instance, MvpPresenter presenter) {
            // A presenter of any other class makes this cast throw ClassCastException.
            instance.presenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity instance) {
            return instance.requirePresenter();
        }
    }

}
