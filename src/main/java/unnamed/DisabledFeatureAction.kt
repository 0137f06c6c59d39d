/*
 * Guard for a disabled feature: invoking it with any type and ArgModel always throws
 * IllegalStateException, so it never returns.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class DisabledFeatureAction : Function2<String, ArgModel, Nothing> {
    override fun invoke(type: String, argModel: ArgModel): Nothing {
        throw IllegalStateException("Trying to access a feature that is not enabled")
    }
}
