/*
 * Produces a value chosen by variant. Variants 0 and 1 return Braze static calls. Variant 2
 * applies OptionSetBlock(0) to a new builder over a fresh OptionStore and wraps the built result
 * in an OptionSet. Any other variant returns Unit.
 */
package unnamed

import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.InAppMessageControl
import kotlin.Unit

// One shared no-argument callback; the variant picks which value it produces.
class ProviderThunk(val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> return BrazeGeofenceManager.u()
            1 -> return InAppMessageControl.n()
            2 -> {
                val block = OptionSetBlock(0)
                val builder: ChainedBuilder<Any?, OptionSet.Builder> = OptionSet.Builder(OptionStore())
                block.invoke(builder)
                return OptionSet(builder.build())
            }
            else -> return Unit
        }
    }
}
