/*
 * Enabled from construction, so it receives back presses and calls the fragment's onDataChanged in
 * place of the default back handling.
 */
package ru.brinelio.presenters.board

import androidx.activity.OnBackPressedCallback

/**
 * The system back button leaves the word game the way its back button does.
 */
class GoBackListener(private val fragment: WordGameFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.onDataChanged()
    }
}
