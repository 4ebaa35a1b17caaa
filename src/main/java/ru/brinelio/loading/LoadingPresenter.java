package ru.brinelio.loading;

import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class LoadingPresenter extends MvpViewState<SplashView> implements SplashView{

    public class LoadingErrorEvent extends ViewCommand<SplashView> {
        public final String message;
        LoadingErrorEvent(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        LoadingPresenter.LoadingErrorEvent viewCommand = new LoadingErrorEvent(message);
        // beforeApply is reached on every call; with mViews null or empty, the method returns before afterApply and no
        // view sees the message.
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SplashView mvpView : mViews) {
            mvpView.showError(message);
        }

        mViewCommands.afterApply(viewCommand);
    }

    public class ImagePreloadEvent extends ViewCommand<SplashView> {
        public final List<String> images;
        ImagePreloadEvent(List<String> images) {
            // The tag "preloadImageResources" differs from the view method that apply(view) calls.
            super("preloadImageResources", OneExecutionStateStrategy.class);
            // Keeps the caller's list reference without copying it; apply(view) hands that same list
            // to showScaledImages.
            this.images = images;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showScaledImages(images);
        }
    }

    @Override
    public void showScaledImages(List<String> scaleImageUrls) {
        LoadingPresenter.ImagePreloadEvent viewCommand = new ImagePreloadEvent(scaleImageUrls);
        mViewCommands.beforeApply(viewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SplashView mvpView : mViews) {
            mvpView.showScaledImages(scaleImageUrls);
        }

        mViewCommands.afterApply(viewCommand);
    }
}
