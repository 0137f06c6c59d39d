package unnamed

import androidx.compose.foundation.layout.LayoutOrientation

/**
 * Analytics event sent when the payment settings screen of a payment profile is seen.
 * The companion holds orientation dependent constraint helpers and a component entry point lookup.
 */
@JvmInline
value class OrientedConstraints(val value: Long) : ConfigSection {
    /**
     * The name is fixed and properties are always empty, so value never reaches the event's
     * content.
     */
    override val name: String
        get() = "payment-profile-payment-settings-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        /**
         * Builds constraints from [constraints], exchanging the width and height bounds
         * unless [orientation] is [LayoutOrientation.Horizontal].
         */
        fun flipOrientation(constraints: Long, orientation: LayoutOrientation) =
            if (orientation == LayoutOrientation.Horizontal) {
                // Horizontal keeps the reads in the order k, i, j, h. The other branch swaps the
                // pairs to j, h, k, i.
                ConstraintsFactoryKt.create(
                    cr4.k(constraints),
                    cr4.i(constraints),
                    cr4.j(constraints),
                    cr4.h(constraints)
                )
            } else {
                ConstraintsFactoryKt.create(
                    cr4.j(constraints),
                    cr4.h(constraints),
                    cr4.k(constraints),
                    cr4.i(constraints)
                )
            }

        /**
         * Same as [flipOrientation], choosing each bound by [orientation] separately.
         */
        fun orientConstraints(
            constraints: Long,
            orientation: LayoutOrientation
        ): Long = ConstraintsFactoryKt.create(
            if (orientation == LayoutOrientation.Horizontal) cr4.k(constraints) else cr4.j(constraints),
            if (orientation == LayoutOrientation.Horizontal) cr4.i(constraints) else cr4.h(constraints),
            if (orientation == LayoutOrientation.Horizontal) cr4.j(constraints) else cr4.k(constraints),
            if (orientation == LayoutOrientation.Horizontal) cr4.h(constraints) else cr4.i(constraints)
        )

        /**
         * Copies [constraints] with a zero minimum width; the minimum height is kept only
         * when bit 4 of [defaults] is set and is zero otherwise.
         */
        fun zeroStart(defaults: Int, constraints: Long) =
            ConstraintsFactoryKt.create(
                minWidth = 0,
                maxWidth = cr4.i(constraints),
                minHeight = if ((defaults and 4) != 0) cr4.j(constraints) else 0,
                maxHeight = cr4.h(constraints)
            )

        /**
         * Casts [holder] to [type] when it is a [ComponentMarker]; a [ComponentHolder] is
         * asked for its component, which is looked up again.
         */
        fun entryPoint(type: Class<*>, holder: Any): Any? {
            // A ComponentMarker is cast directly. type.cast throws ClassCastException when holder
            // is not an instance of type.
            if (holder is ComponentMarker) {
                return type.cast(holder)
            }
            // A holder that is neither kind fails with IllegalStateException naming its class.
            if (holder !is ComponentHolder) {
                throw IllegalStateException(
                    "Given component holder " + holder.javaClass.toString() +
                        " does not implement " + ComponentMarker::class.java.toString() +
                        " or " + ComponentHolder::class.java.toString()
                )
            }
            // Recurses on the component, so nested holders are unwrapped until a marker is found.
            // The recursion has no depth limit.
            return entryPoint(type, holder.component())
        }
    }
}
