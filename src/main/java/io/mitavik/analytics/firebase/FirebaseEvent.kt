/*
 * Gives Firebase events an id, plus a helper that builds an error-code bundle.
 */
package io.mitavik.analytics.firebase

import android.os.Bundle

interface FirebaseEvent {

    val eventId: String

    companion object {

        /**
         * Lets Java callers use FirebaseEvent.createBundleWithErrorCode without naming Companion.
         */
        @JvmStatic
        fun createBundleWithErrorCode(errorCode: String): Bundle {
            val bundle = Bundle()
            bundle.putString("error_code", errorCode)
            return bundle
        }
    }
}
