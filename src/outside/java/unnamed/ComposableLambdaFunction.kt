/*
 * A two-argument function object that switches on variant. Variant 0 builds
 * WheelParkingFlowCallbacks between a Composer start call and its matching end call, and returns
 * them. Any other variant renders a LocationCard and returns Unit. Each call casts the stored
 * values back to their types and takes a Composer and an Int. The two secondary constructors fix
 * the variant, so each variant is paired with values of the types it casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

internal class ComposableLambdaFunction private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?, Any?) -> Any? {

    // The index argument is ignored; this constructor always selects the location card variant.
    constructor(index: Int, first: Double?, second: Double?, third: Double?, fourth: String?) :
        this(1, first as Any?, second as Any?, third as Any?, fourth as Any?)

    /**
     * Builds variant 0 from a composable factory for the result handler, the flow navigation, the
     * typed navigator and a one-argument callback.
     */
    constructor(
        first: (Any?, Any?) -> Any?,
        second: ParkingWheelFlowNavigation,
        third: TypedNavigator,
        fourth: (Any?) -> Any?,
    ) : this(0, first, second, third, fourth)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when(variant) {
            0 -> {
                first as (Any?, Any?) -> Any?
                second as ParkingWheelFlowNavigation
                third as TypedNavigator
                fourth as (Any?) -> Any?
                p1 as Composer
                p2 as Int
                // Every start call here must be matched by the endReplaceGroup() call after the result is built.
                p1.O(-1933238602)
                // The result handler and the view model both come from composable factories called
                // with the current Composer and 0, inside the group opened above.
                val onResult = first.invoke(p1, 0) as (Any?) -> Any?
                val viewModel = second.viewModelFactory().invoke(p1, 0) as WheelParkingFlowViewModel
                WheelParkingFlowCallbacks(
                    fourth,
                    second,
                    onResult,
                    viewModel,
                    third,
                ).also { p1.I() }
            }
            else -> {
                // Renders the location card from three nullable Doubles and a nullable String,
                // passing the Composer and flags from updateChangedFlags(1); p2 is cast but not
                // otherwise read.
                first as Double?
                second as Double?
                third as Double?
                fourth as String?
                p1 as Composer
                p2 as Int
                LocationCard.render(first, second, third, fourth, p1, unnamed.UpdaterUtils.updateChangedFlags(1))
                Unit
            }
        }
}
