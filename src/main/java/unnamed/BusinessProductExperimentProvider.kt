/*
 * Exposes the business product package experiment and its enabled flag as suppliers, each returned
 * as a lambda for the caller to invoke.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment

interface BusinessProductExperimentProvider {
    fun getPackageExperiment(): () -> BusinessProductPackageExperiment
    fun isExperimentEnabled(): () -> Boolean
}
