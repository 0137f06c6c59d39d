/*
 * Navigation handler that never returns: every call throws IllegalStateException, stating the
 * feature is not enabled.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class DisabledFeatureFunction : (String, ArgModel) -> Nothing? {
    override fun invoke(uri: String, model: ArgModel): Nothing? = error("Trying to access a feature that is not enabled")
}
