/*
 * Sends a Firebase event, with an optional bundle of extra parameters.
 */
package io.mitavik.analytics.firebase

import android.os.Bundle

interface AnalyticsEventLogger {

    fun logFirebase(event: FirebaseEvent, bundle: Bundle? = null)
}
