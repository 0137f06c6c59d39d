/*
 * Packs two callbacks into one function object chosen by kind. Kind 0 treats the argument as an
 * applied discounts result, and any other kind treats it as a DisposableEffectScope. target and
 * handler are cast to whatever types the chosen branch needs, so a kind that doesn't match the
 * stored objects ends in a cast exception.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.parking.ApplyDiscountsViewModel

class ParkingDiscountCallback(
    val kind: Int,
    val target: Any?,
    val handler: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> return invoke((p1 as ParkingDiscountsResult.Applied))
            else -> return invoke(p1 as DisposableEffectScope)
        }
    }

    /**
     * Passes the handler, as a lifecycle event observer, to the lifecycle's method a, then returns
     * an ObserverDisposableResult holding both.
     */
    private operator fun invoke(p1: DisposableEffectScope): Any {
        (this.target as Lifecycle).a(this.handler as androidx.lifecycle.LifecycleEventObserver)
        return ObserverDisposableResult(this.target, this.handler)
    }

    /**
     * Records an analytics event with the selected codes joined by commas, as in "A,B", before
     * passing the result on to the handler function.
     */
    private operator fun invoke(p1: ParkingDiscountsResult.Applied) {
        (this.target as ApplyDiscountsViewModel).run {
            analyticsRecorder.track(
                ApplyDiscountsEvent(
                    p1.selectedDiscountCode.joinToString(","),
                    ApplyDiscountsEvent.DiscountSource.AddDiscount,
                )
            )
            (this@ParkingDiscountCallback.handler as Function1<ParkingDiscountsResult.Applied, Unit>).invoke(
                p1
            )
        }
    }
}
