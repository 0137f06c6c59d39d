/*
 * Runs one of three bodies, chosen by switchingField. The first is an offset callback that also
 * records the latest offset. The other two draw composables, using the composer passed as the
 * first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import net.quarotro.android.epclient.web.data.ParkingAreaType

// Several two-argument lambdas share this class; switchingField picks the body to run.
class DispatchingFunction22(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val switchingField: Int,
    private val first: Any?,
    private val second: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Shortcut for the offset branch: it sets switchingField to 0 and stores the callback and the
     * float holder.
     */
    constructor(offsetCallback: OffsetCallback, floatRef: Ref.FloatRef) : this(0, 0, offsetCallback, floatRef)

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when(switchingField) {
            0 -> {
                val offset: Float = (p1 as Float)
                val startOffset: Float = (p2 as Float)
                (this.first as OffsetCallback).onOffsetChanged(offset, startOffset)
                (this.second as Ref.FloatRef).element = offset
            }
            // The composable branches ignore p2, and p1 must be the active Composer.
            1 -> ParkingAreaPin(
                (this.first as String),
                (this.second as ParkingAreaType),
                (p1 as Composer),
                updateChangedFlags(1),
            )
            else -> LocationSheetContent(
                (this.first as LocationOptions),
                (this.second as Modifier),
                (p1 as Composer),
                updateChangedFlags(49),
            )
        }
        // Every branch returns Unit, including the composable ones.
        return Unit
    }
}
