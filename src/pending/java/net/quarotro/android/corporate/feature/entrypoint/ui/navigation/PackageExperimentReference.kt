package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import unnamed.BusinessExperimentConfig

/**
 * Exposes the package experiment as a () -> Boolean; the graph builder reads it once per build.
 */
class PackageExperimentReference(private val receiver: BusinessExperimentConfig) : () -> Boolean {
    override fun invoke() = receiver.getPackageExperiment()
}
