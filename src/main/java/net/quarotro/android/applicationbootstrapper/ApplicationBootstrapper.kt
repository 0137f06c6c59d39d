package net.quarotro.android.applicationbootstrapper

import net.quarotro.android.MobileApp

/**
 * Runs the app's start-up work; MobileApp calls it from onCreate.
 */
interface ApplicationBootstrapper {
    fun onCreateInternal(app: MobileApp)
}
