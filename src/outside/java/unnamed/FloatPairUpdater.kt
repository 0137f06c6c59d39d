/*
 * A two-argument function that casts both inputs to Float, passes them to the holder's setOffset,
 * then stores the first one in the FloatRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class FloatPairUpdater(
    val updater: OffsetHolder,
    val value: Ref.FloatRef,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val x = first as Float
        val y = second as Float
        updater.setOffset(x, y)
        value.element = x
        return Unit
    }
}
