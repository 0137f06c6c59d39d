/*
 * Route argument callback that binds the string argument to the car registration number key and
 * the boolean to the show-terms key of CarFormSchema.
 */
package unnamed

class RouteParamsBuilder(
    val routeStringArg: String,
    val routeBoolArg: Boolean,
) : (RouteBuilder2) -> Unit {

    override fun invoke(builder: RouteBuilder2) {
        builder.bindString(CarFormSchema.CarFormKeys.carRegNumKey, routeStringArg)
        builder.bindBoolean(CarFormSchema.CarFormKeys.showTermsKey, routeBoolArg)
    }
}
