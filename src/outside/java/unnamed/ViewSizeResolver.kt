package unnamed

import android.view.View

/** A [unnamed.ViewSizeResolver] that computes the size from the constraints of the [view]. */
class ViewSizeResolver<T : View>(
    override val view: T,
) : unnamed.ViewSizeResolver<T> {

    override val subtractPadding: Boolean
        get() = true

    /**
     * Equality compares only the view, since subtractPadding is fixed at true for every instance.
     */
    override fun equals(other: Any?) = this === other || other is ViewSizeResolver<*> && view == other.view

    /**
     * Hash mixes in the constant padding flag, which keeps it consistent with equals.
     */
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
