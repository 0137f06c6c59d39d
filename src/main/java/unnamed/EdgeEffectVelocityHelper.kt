package unnamed

import android.os.Build
import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density

/**
 * Absorbs a fling velocity into an [EdgeEffect] when the distance the fling
 * would travel does not exceed the effect's current distance. Before Android
 * API 31 the distance counts as zero and the velocity is only absorbed while
 * the effect is finished.
 */
object EdgeEffectVelocityHelper {

    /**
     * Compares the fling distance for [velocity] with the effect's current
     * distance and absorbs the rounded velocity when it fits.
     *
     * @param velocity the entry velocity
     * @param deceleration the factor the effect's current distance is scaled with
     * @return [velocity] if it was handed to the effect, otherwise 0
     */
    @JvmStatic
    fun EdgeEffect.absorbVelocity(velocity: Float, deceleration: Float, density: Density): Float {
        // Gravity in inches per second squared, times 160 dpi and density, gives a friction scale
        // in pixels, as used by Android fling physics.
        val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
        val frictionCoefficient = FlingConstants.scrollFriction * physicalCoefficient

        // A zero velocity gives ln(0) = negative infinity, so the distance becomes 0 and can still
        // be absorbed.
        val l = ln(scaledVelocity / frictionCoefficient)
        val flingDistance =
            (exp((FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne) * l) *
                    frictionCoefficient).toFloat()

        // On API 31 and above the limit is the effect's current distance scaled by deceleration;
        // before that it is 0, so only a zero-distance fling passes.
        if(flingDistance <=
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(this) else 0f) * deceleration) {
            val roundedVelocity = velocity.roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                onAbsorb(roundedVelocity)
                return velocity
            } else {
                // Before API 31 the velocity is returned even when the effect is not finished and
                // nothing is absorbed.
                if (isFinished) {
                    onAbsorb(roundedVelocity)
                }
                return velocity
            }
        }
        return 0f
    }
}
