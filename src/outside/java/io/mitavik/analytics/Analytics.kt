package io.mitavik.analytics

import android.content.Context
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.datadog.android.Datadog
import com.datadog.android.DatadogConfig
import com.google.android.gms.analytics.GoogleAnalytics
import io.fabric.sdk.android.Fabric
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single entry point that sets up Google Analytics, Crashlytics and Datadog; call once before any
 * AnalyticsLogger output is expected.
 */
object Analytics {

    var hasInitialized = AtomicBoolean(false)

    @JvmStatic
    fun initialize(context: Context) {

        val analytics = GoogleAnalytics.getInstance(context)
        analytics.appOptOut = false

        val core = CrashlyticsCore
            .Builder()
            .disabled(false)
            .build()

        Fabric.with(context, Crashlytics.Builder().core(core).build())

        val config = DatadogConfig.Builder("YOUR_DATADOG_CLIENT_TOKEN")
        config.setEnvironmentName("release")
        config.setServiceName("android-" + context.packageName)
        config.useUSEndpoints()
        config.setTracesEnabled(true)

        Datadog.initialize(context, config.build())
        Datadog.setVerbosity(Log.INFO)

        // Set last so loggers only forward once every backend is configured; the shared
        // instance is updated in place so every reader sees the new value.
        hasInitialized.set(true)
    }
}
