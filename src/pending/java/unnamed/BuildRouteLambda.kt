package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

class BuildRouteLambda(
    @JvmField val key: String,
    @JvmField val argModel: CorporateRegistrationFormArgProvider.Companion.ArgModel,
) : (ArgsBinder) -> Unit {
    /**
     * Binds both the form argument and the navigation source key, so the destination route gets
     * both values.
     */
    override fun invoke(r: ArgsBinder) {
        r.bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, argModel)
        r.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, key)
    }
}
