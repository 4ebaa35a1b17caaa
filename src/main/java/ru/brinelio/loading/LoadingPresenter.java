package ru.brinelio.loading;

import java.util.List;

public class LoadingPresenter extends c.b.a.b.a_2<SplashView> implements SplashView{

    public class LoadingErrorEvent extends c.b.a.b.b_2<SplashView> {
        public final String message;
        LoadingErrorEvent(String message) {
            super("showError", c.b.a.b.a.b_2.class);
            this.message = message;
        }

        @Override
        public void a(SplashView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        LoadingPresenter.LoadingErrorEvent viewCommand = new LoadingErrorEvent(message);
        // a.b is reached on every call; with b null or empty, the method returns before a.a and no
        // view sees the message.
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(SplashView mvpView : b) {
            mvpView.showError(message);
        }

        a.a(viewCommand);
    }

    public class ImagePreloadEvent extends c.b.a.b.b_2<SplashView> {
        public final List<String> images;
        ImagePreloadEvent(List<String> images) {
            // The tag "preloadImageResources" differs from the view method that a(view) calls.
            super("preloadImageResources", c.b.a.b.a.b_2.class);
            // Keeps the caller's list reference without copying it; a(view) hands that same list
            // to showScaledImages.
            this.images = images;
        }

        @Override
        public void a(SplashView mvpView) {
            mvpView.showScaledImages(images);
        }
    }

    @Override
    public void showScaledImages(List<String> scaleImageUrls) {
        LoadingPresenter.ImagePreloadEvent viewCommand = new ImagePreloadEvent(scaleImageUrls);
        a.b(viewCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for(SplashView mvpView : b) {
            mvpView.showScaledImages(scaleImageUrls);
        }

        a.a(viewCommand);
    }
}
