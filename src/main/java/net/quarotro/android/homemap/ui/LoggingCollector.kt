/*
 * Writes each Lifecycle.State it receives to the CrashReporter as a single message with a fixed
 * MainContainer prefix.
 */
package net.quarotro.android.homemap.ui

import androidx.lifecycle.Lifecycle
import unnamed.CrashReporter
import kotlinx.coroutines.flow.FlowCollector

public class LoggingCollector(logger: CrashReporter) : FlowCollector<Lifecycle.State> {
    public final val logger: CrashReporter

    init {
        this.logger = logger
    }

    public override suspend fun emit(value: Lifecycle.State) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("MainContainer lifecycle state changed to: ")
        // The enum's name is appended, so RESUMED gives "MainContainer lifecycle state changed to:
        // RESUMED".
        stringBuilder.append(value)
        this.logger.log(stringBuilder.toString())
    }
}
