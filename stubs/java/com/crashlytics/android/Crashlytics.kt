// Stand-in for the Fabric Crashlytics kit (com.crashlytics.android), which Maven Central does not serve:
// reported exceptions are kept in memory and written to the Android log while Crashlytics is
// started through Fabric and its core is not disabled.
package com.crashlytics.android

import android.util.Log
import com.crashlytics.android.core.CrashlyticsCore
import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.Kit
import java.util.concurrent.CopyOnWriteArrayList

class Crashlytics private constructor(val core: CrashlyticsCore) : Kit() {
    class Builder {
        private var core: CrashlyticsCore? = null
        fun core(core: CrashlyticsCore): Builder = apply { this.core = core }
        fun build(): Crashlytics = Crashlytics(core ?: CrashlyticsCore.Builder().build())
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val exceptions = CopyOnWriteArrayList<Throwable>()

        private fun active(): Boolean = Fabric.getKit(Crashlytics::class.java)?.core?.disabled == false

        @JvmStatic
        fun logException(throwable: Throwable) {
            if (!active()) {
                Log.w(TAG, "Crashlytics is not started; exception not reported", throwable)
                return
            }
            exceptions.add(throwable)
            Log.e(TAG, "Non-fatal exception", throwable)
        }

        /** Exceptions reported since the app started. */
        @JvmStatic
        fun reportedExceptions(): List<Throwable> = exceptions.toList()
    }
}
