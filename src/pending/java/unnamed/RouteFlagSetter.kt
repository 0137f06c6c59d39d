package unnamed

/**
 * Argument binder that stores the given flag under the business-page selection key.
 */
class RouteFlagSetter(
    val flag: Boolean,
) : (ArgsBinder) -> Unit {
    override fun invoke(binder: ArgsBinder) {
        binder.bindBoolean(BusinessPageRoutes.SELECT_BUSINESS_PAGE, flag)
    }
}
