/*
 * Runs LogLifecycleStateChangesInner in a coroutineScope, so invoke suspends for as long as the
 * inner collection runs.
 */
package net.quarotro.android.homemap.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import unnamed.CrashReporter

internal class LogLifecycleStateChangesLambda(lifecycle: Lifecycle, logger: CrashReporter) {
    public final val lifecycle: Lifecycle
    public final val logger: CrashReporter

    init {
        this.lifecycle = lifecycle
        this.logger = logger
    }

    public suspend operator fun invoke() {
        // Cancelling the calling coroutine also cancels this scope and ends the collection.
        coroutineScope {
            LogLifecycleStateChangesInner(lifecycle, logger).invoke(this)
        }
    }
}
