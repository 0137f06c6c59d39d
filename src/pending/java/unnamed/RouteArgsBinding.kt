package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

class RouteArgsBinding(
    private val registrationArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    private val longArg: Long,
    private val text: String,
    private val reuseArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
    private val optionalArg: ResultKey?,
) : (ArgsBinder) -> Unit {
    /**
     * Binds every argument under its own key; each key must match the one its reader uses.
     */
    override fun invoke(binder: ArgsBinder) {
        binder.bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, registrationArg)
        binder.bindLong(ParkingUserArgs.parkingUserIdKey, longArg)
        binder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, text)
        binder.bindParcelable(ReusableStateHolder.reuseKey, reuseArg)
        // When optionalArg is null the result key is never bound, so readers must handle its
        // absence.
        optionalArg?.let { binder.bindString(NavResultKeys.ResultKeyIdKeys.resultKeyIdArg, ResultKeyFactory.encode(it)) }
    }
}
