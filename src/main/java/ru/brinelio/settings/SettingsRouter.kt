/*
 * Navigation targets the settings presenter triggers from its button presses.
 */
package ru.brinelio.settings

interface SettingsRouter {

    fun openBooks()

    fun openSupport()

    fun goBack()
}
