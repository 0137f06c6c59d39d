/*
 * One callable with two behaviours picked by mode: 0 logs a failed parking stop, and any other
 * value adds two literals to an expression builder. The value is cast to the type that mode
 * expects.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import timber.log.Timber

class ParkingStopHandler(val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val throwable = value as Throwable
                Timber.e(throwable, "Couldn't stop parking.")
            }
            else -> {
                val builder = value as Expression.ExpressionBuilder
                builder.literal(0.0)
                builder.literal(0.6)
            }
        }
    }
}
