/*
 * Single-method callback that receives a TypedNavigator and a Long position.
 */
package unnamed

public fun interface PositionListener {
    public fun onPosition(
        navigator: TypedNavigator,
        position: Long,
    )
}
