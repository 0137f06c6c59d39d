/*
 * Timber tree that sends each log call to Crashlytics or to Datadog, but only after
 * Analytics.initialize has set the shared flag. ERROR priority goes to Crashlytics as an
 * exception. Other priorities go to the Datadog logger built in init.
 */
package io.mitavik.analytics.logging

import android.content.Context
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.datadog.android.log.Logger
import io.mitavik.analytics.Analytics
import timber.log.Timber

class AnalyticsLogger(context: Context) : Timber.Tree() {

    private val logger: Logger

    init {
        // Logcat output is enabled too, so every message sent to Datadog also appears locally.
        logger = Logger.Builder()
                .setNetworkInfoEnabled(false)
                .setLogcatLogsEnabled(true)
                .setDatadogLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setLoggerName("Android-Application-" + context.packageName)
                .build()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // Calls made before initialization are dropped, not queued for later.
        if (!Analytics.hasInitialized.get()) {
            return
        }

        // Errors go to Crashlytics, everything else to Datadog
        if (priority != Log.ERROR) {
            logToDataDog(priority, t, tag, message)
        }
        else {
            logToCrashlytics(t, tag, message)
        }
    }

    private fun logToCrashlytics(t: Throwable?, tag: String?, message: String) {
        when {
            // A throwable is reported alone, without tag or message. Otherwise, tag "Net" and
            // message "timeout" become an exception with message "Net: timeout".
            null != t -> Crashlytics.logException(t)
            null != tag -> Crashlytics.logException(Exception("$tag: $message"))
            else -> try { Crashlytics.logException(Exception(message)) } catch (ex: Exception) {}
        }
    }

    private fun logToDataDog(level: Int, t: Throwable?, tag: String?, message: String) {
        when {
            // When a throwable is given, Datadog always gets ERROR level whatever the priority,
            // and the tag is dropped.
            null != t -> logger.log(Log.ERROR, message, t)
            null != tag -> logger.log(level, "$tag: $message")
            else -> try { logger.log(level, "$message") } catch (ex: Exception) {}
        }
    }
}
