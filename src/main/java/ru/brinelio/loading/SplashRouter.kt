/*
 * Navigation the splash presenter calls once every loading part finishes.
 */
package ru.brinelio.loading

interface SplashRouter {
    fun openMainScreen()
}
