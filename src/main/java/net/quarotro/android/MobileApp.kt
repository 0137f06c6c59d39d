/*
 * Runs the base onCreate, then hands itself to applicationBootstrapper, which is lateinit and must
 * be assigned before onCreate runs.
 */
package net.quarotro.android

import net.quarotro.android.applicationbootstrapper.ApplicationBootstrapper
import unnamed.AppContext

open class MobileApp : AppContext() {
    lateinit var applicationBootstrapper: ApplicationBootstrapper

    final override fun onCreate() {
        super.onCreate()

        applicationBootstrapper.onCreateInternal(this)
    }
}
