package unnamed

import androidx.compose.material3.`ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1`

/**
 * A [TopBarScrollBehavior] that holds its [state], optional snap and fling specs and a
 * [canScroll] check, and exposes a nested scroll connection bound to this behavior.
 */
class ExitUntilCollapsedScrollBehavior(
    override val state: ZoomScaleState,
    snapAnimationSpec: SpringMapper?,
    val flingAnimationSpec: ValueProvider5<Float>?,
    val canScroll: () -> Boolean
) : TopBarScrollBehavior  {

    /**
     * The constructor parameter is exposed under the wider ValueMapper type.
     */
    val snapAnimationSpec: ValueMapper<Float>? = snapAnimationSpec

    /**
     * The connection receives this behavior, so it reads the same state and specs.
     */
    override val nestedScrollConnection: NestedScrollConnection =
            `ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1`(this)
}
