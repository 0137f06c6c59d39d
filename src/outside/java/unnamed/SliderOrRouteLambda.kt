/*
 * Two callbacks behind one Function1: case 0 unpacks a size into the captured slider state's k and
 * l int holders, and any other case stores the captured string under the route builder's vehicle
 * details argument key.
 */
package unnamed

import androidx.compose.material3.SliderState

class SliderOrRouteLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val sliderState = captured as SliderState
                val size = o as PackedSize
                // The packed value holds the width in the high 32 bits and the height in the low 32 bits.
                val width = (size.packedValue shr 32).toInt()
                (sliderState.k as IntStateHolder).setValue(width)
                // Example: a packedValue of 0x0000006400000032 puts 100 into k and 50 into l.
                val height = (size.packedValue and 0xffffffffL).toInt()
                (sliderState.l as IntStateHolder).setValue(height)
                return Unit
            }
            else -> {
                val value = captured as String
                val builder = o as RouteBuilder
                builder.putArgument(VehicleDetailsArgs.instance.vehicleDetailsArgKey, value)
                return Unit
            }
        }
    }
}
