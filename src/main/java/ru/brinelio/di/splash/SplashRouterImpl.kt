/*
 * Leaves the splash screen for the game activity with a fade-in and fade-out. The new activity is
 * started before the splash is finished, so there is always a screen on display. A weak reference
 * means nothing happens if the splash activity is already gone.
 */
package ru.brinelio.di.splash

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import java.lang.ref.WeakReference
import ru.brinelio.loading.SplashRouter
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity

class SplashRouterImpl(activity: SplashActivity) : SplashRouter {
    private val activityRef = WeakReference(activity)

    override fun openMainScreen() {

        activityRef.get()?.run {
            val intent = Intent(this, GameActivity::class.java)
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            ActivityCompat.startActivity(this, intent, options.toBundle())
            // Finishes the splash so Back from the game does not return to it; on newer platforms
            // this waits for the exit animation to end.
            ActivityCompat.finishAfterTransition(this)
        }
    }
}
