/*
 * Base for views that play a frame animation. Subclasses name the drawable and its full size, and
 * play() asks Glide for it at that size, handing it to an AnimationDrawableTarget given this view.
 * onAnimationReady caches the current drawable as the Animatable and tells every callback;
 * failures go to showError. All callbacks share one list: addCallback appends and
 * setAnimationCallback replaces.
 */
package ru.brinelio.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an animation-list drawable. play() loads it at its original size; the callbacks hear when
 * it is ready to run, or that it failed.
 */
public abstract class AnimationImageView extends AppCompatImageView {

    public interface FireworksCallback {
        void onSuccess();

        void onError(@Nullable Throwable throwable);
    }

    private final List<FireworksCallback> callbacks = new ArrayList<>();
    private Animatable animatable;

    public AnimationImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int originalWidth();

    public abstract int originalHeight();

    public abstract int getAnimationDrawableResId();

    public void play() {
        // override makes Glide decode at the asset's own size instead of the view's, so the frames
        // keep their full resolution.
        Glide.with(this)
                .load(getAnimationDrawableResId())
                .override(originalWidth(), originalHeight())
                .into(new AnimationDrawableTarget(this, this));
    }

    /**
     * Empty by default, so a subclass that doesn't override it changes nothing.
     */
    public void onPrepareAnimationDrawable(AnimationDrawable drawable) {
    }

    public void onAnimationReady() {
        Drawable drawable = getDrawable();
        // If the drawable isn't Animatable, animatable stays null: the callbacks present now still
        // hear onSuccess, but ones added later do not.
        animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        // Looping over a copy lets a callback add or remove callbacks without a
        // ConcurrentModificationException.
        for (FireworksCallback callback : new ArrayList<>(callbacks)) {
            callback.onSuccess();
        }
    }

    public void showError(Throwable throwable) {
        for (FireworksCallback callback : new ArrayList<>(callbacks)) {
            callback.onError(throwable);
        }
    }

    /**
     * A callback added once the animation is ready hears of it at once.
     */
    public void addCallback(FireworksCallback callback) {
        callbacks.add(callback);
        if (animatable != null) {
            callback.onSuccess();
        }
    }

    public void setAnimationCallback(FireworksCallback callback) {
        // Clearing first leaves this as the only callback.
        callbacks.clear();
        addCallback(callback);
    }

    @Nullable
    public Animatable getAnimatable() {
        return animatable;
    }

    /**
     * The width of the loaded frames, before the view scales them; 0 before they are loaded.
     */
    public float bitmapWidth() {
        Drawable drawable = getDrawable();
        // getIntrinsicWidth gives -1 for a drawable with no intrinsic size, so -1 can come back as
        // well as 0.
        return drawable == null ? 0f : drawable.getIntrinsicWidth();
    }

    public float bitmapHeight() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0f : drawable.getIntrinsicHeight();
    }
}
