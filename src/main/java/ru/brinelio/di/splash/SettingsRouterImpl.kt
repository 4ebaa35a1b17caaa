/*
 * Routes the settings dialog's actions: opening a web page in a viewing app, starting a support
 * email through an app chooser, and closing the dialog. Each method first reads the dialog through
 * a weak reference and does nothing if it has already been collected, so the router never keeps a
 * closed dialog alive. The dialog itself provides the context, string lookup and startActivity.
 */
package ru.brinelio.di.splash

import android.content.Intent
import android.net.Uri
import java.lang.ref.WeakReference
import ru.brinelio.bak.R
import ru.brinelio.settings.SettingsRouter
import ru.brinelio.presenters.main.MainView

class SettingsRouterImpl(settingsFragment: MainView) : SettingsRouter {
    /**
     * Held weakly so the router, if it outlives the dialog, does not keep the dialog in memory.
     */
    private val settingsFragmentRef = WeakReference(settingsFragment)

    override fun openBooks() {
        settingsFragmentRef.get()?.run {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://books.example/")
            }

            startActivity(intent)
        }
    }

    override fun openSupport() {
        settingsFragmentRef.get()?.run {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                type = "text/plain"
                data = Uri.parse("mailto:support@books.example")
                // The subject line comes from a string resource, so it follows the app's locale.
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.settings_send_email_title)
                )
            }

            // The chooser makes the user pick a mail app each time instead of silently using a
            // default one.
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.settings_send_email_choose_title)
                )
            )
        }
    }

    override fun goBack() {
        settingsFragmentRef.get()?.run {
            // closes the settings dialog
            dismiss()
        }
    }
}
