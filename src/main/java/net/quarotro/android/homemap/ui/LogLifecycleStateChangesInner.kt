/*
 * Turns the lifecycle into a state flow in the given scope and passes each emitted state to a
 * LoggingCollector for the CrashReporter.
 */
package net.quarotro.android.homemap.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashReporter

internal class LogLifecycleStateChangesInner(lifecycle: Lifecycle, logger: CrashReporter) {
    public final val lifecycle: Lifecycle
    public final val logger: CrashReporter

    init {
        this.lifecycle = lifecycle
        this.logger = logger
    }

    // Logs every lifecycle state change; the collection never completes.
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The flow lives in the caller's scope, which LogLifecycleStateChangesLambda supplies.
        val delegate = this.lifecycle.asStateFlow(scope)
        val collector = LoggingCollector(logger = this.logger)
        delegate.collect(collector)
    }
}
