/*
 * Tells the MVP library how to attach a SettingsPresenter to a MainView. The single binding
 * returned by getPresenterFields() is tagged "presenter" and LOCAL, yet it fills the
 * settingsPresenter field. The instance comes from MainView's providePresenter().
 */
package ru.brinelio.presenters.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import ru.brinelio.settings.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterModule extends PresenterBinder<MainView> {

    public class MainPresenterBinding extends PresenterField<MainView> {

        public MainPresenterBinding() {
            super("presenter",
                    PresenterType.LOCAL,
                    null,
                    SettingsPresenter.class);
        }

        @Override
        public void bind(MainView component, MvpPresenter presenter) {
            // The cast throws ClassCastException for any other presenter type;
            // MainMembersInjector.injectPresenter writes the same field, so the later write wins.
            component.settingsPresenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainView component) {
            return component.providePresenter();
        }
    }

    @Override
    public List<PresenterField<MainView>> getPresenterFields() {
        // A new list holding one new binding on every call.
        List<PresenterField<MainView>> bindings = new ArrayList<>(1);
        bindings.add(new MainPresenterBinding());
        return bindings;
    }
}
