/*
 * Ties nested scrolling to the zoom-scale state's offset. After each scroll, the vertical amount
 * consumed is added to the offset unless isEnabled returns false. A fling that leaves positive
 * vertical velocity resets the offset to zero, whatever isEnabled returns. The same connection is
 * exposed as navigator.
 */
package unnamed

public class ScaffoldLayoutState(
    override val state: ZoomScaleState,
    val isEnabled: () -> Boolean,
) : SliderStateHolder2 {
    val nestedScrollConnection: NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Long,
                available: Long,
                source: Int,
            ): Long {
                val layoutState = this@ScaffoldLayoutState
                if (!layoutState.isEnabled.invoke()) {
                    return 0L
                }
                // The low 32 bits of consumed hold y as float bits; e.g. 12f consumed on an offset
                // of 30f leaves 42f.
                val offset = (layoutState.state.offsetState as FloatState).getValue()
                // y component of the consumed offset
                val consumedY = Float.fromBits((consumed and 0xffffffffL).toInt())
                (layoutState.state.offsetState as FloatState).setValue(consumedY + offset)
                // Returning 0 claims none of the remaining scroll.
                return 0L
            }

            override suspend fun onPostFling(
                consumed: Long,
                available: Long,
            ): Velocity {
                if (Velocity.getY(available) > 0.0f) {
                    (this@ScaffoldLayoutState.state.offsetState as FloatState).setValue(
                        0.0f,
                    )
                }
                return super.onPostFling(consumed, available)
            }
        }

    override val navigator: NestedScrollConnection
        get() = this.nestedScrollConnection
}
