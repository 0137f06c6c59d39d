package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import unnamed.BusinessExperimentConfig

/**
 * Exposes the package experiment as a () -> BusinessProductPackageExperiment; the graph builder reads it once per build.
 */
class PackageExperimentReference(private val receiver: BusinessExperimentConfig) : () -> BusinessProductPackageExperiment {
    override fun invoke() = receiver.packageExperiment
}
