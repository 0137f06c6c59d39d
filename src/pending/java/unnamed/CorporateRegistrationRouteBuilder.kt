package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class CorporateRegistrationRouteBuilder(
    val argModel: ArgModel,
    val routeId: Long,
    val label: String,
    val origin: ResultKey?,
) : Function1<ArgsBinder, Unit> {

    override fun invoke(argsBinder: ArgsBinder) {
        // The form model and parking user id are always bound, and so is the navigation source
        // label.
        argsBinder.bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, argModel)
        argsBinder.bindLong(ParkingUserArgs.parkingUserIdKey, routeId)
        argsBinder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, label)

        // A result key is bound only when an origin exists, stored in its encoded string form.
        origin?.let {
            argsBinder.bindString(NavResultKeys.ResultKeyIdKeys.resultKeyIdArg, ResultKeyFactory.encode(it))
        }
    }
}
