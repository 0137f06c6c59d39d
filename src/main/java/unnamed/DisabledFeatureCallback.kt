/*
 * Rejects every call: invoke ignores its flow ID and argument and always throws
 * IllegalStateException.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

internal class DisabledFeatureCallback : (String, ArgModel) -> Nothing {
    override fun invoke(flowId: String, argument: ArgModel): Nothing =
        error("Trying to access a feature that is not enabled")
}
