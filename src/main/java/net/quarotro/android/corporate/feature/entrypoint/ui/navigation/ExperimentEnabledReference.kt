/*
 * Wraps an experiment config so callers read its isEnabled flag as a no-argument Boolean function.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import unnamed.BusinessExperimentConfig

class ExperimentEnabledReference(private val receiver: BusinessExperimentConfig) : () -> Boolean {
    /**
     * Reads isEnabled afresh on each call rather than caching it.
     */
    override fun invoke() = receiver.isEnabled
}
