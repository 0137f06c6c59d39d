/*
 * Contract exposing an enabled flag and a business product package experiment.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment

interface BusinessExperimentConfig {
    val isEnabled: Boolean
    val packageExperiment: BusinessProductPackageExperiment
}
