/*
 * Acts as a function that writes its values into an ArgsBinder under fixed route argument keys.
 * The string, long and boolean are always bound.
 */
package unnamed

/**
 * Fills the route arguments in a route building block.
 */
class RouteParamsBuilder2(
    val numericValue: Long,
    val primaryValue: String,
    val flagValue: Boolean,
    val optionalValue: String?,
) : (ArgsBinder) -> Unit {

    override operator fun invoke(builder: ArgsBinder) {
        builder.run {
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, primaryValue)
            bindLong(ParkingUserArgs.parkingUserIdKey, numericValue)
            bindBoolean(SubscriptionStatusArgument.corporateCanNavigateBackArg, flagValue)
            // A null optionalValue leaves the company-name key unbound instead of binding an empty
            // value.
            optionalValue?.let {
                bindString(CorporateCompanyNameArgs.corporateCompanyNameArgument, it)
            }
        }
    }
}
