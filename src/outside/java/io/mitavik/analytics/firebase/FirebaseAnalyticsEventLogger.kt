/*
 * Wraps one Firebase Analytics instance, built from the Context, and sends screen views and the
 * user id to it.
 */
package io.mitavik.analytics.firebase

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import io.mitavik.utils.utils.SingletonHolder

import events.AnalyticsEvent

class FirebaseAnalyticsEventLogger(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    /**
     * The companion passes the constructor to SingletonHolder, which takes a Context argument.
     */
    companion object : SingletonHolder<FirebaseAnalyticsEventLogger, Context>({ FirebaseAnalyticsEventLogger(it) })

    fun logScreenView(screenKey: String, screenValue: String) {
        // screenValue goes under SCREEN_NAME and screenKey under SCREEN_CLASS, the reverse of
        // their order as parameters.
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenValue,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenKey
        )
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun setUserId(userId: String?, email: String) {
        // A null userId makes no call, so any id set earlier stays in place.
        userId?.let { analytics.setUserId(it) }
    }

    fun logEvent(event: AnalyticsEvent, bundle: Bundle?) {
    }
}
