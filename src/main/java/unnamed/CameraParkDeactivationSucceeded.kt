/*
 * Describes an analytics section named camera-park-deactivation-succeeded whose single property,
 * from, reports where the deactivation came from. linkedMapOf keeps the properties in insertion
 * order.
 */
package unnamed

class CameraParkDeactivationSucceeded(
    val from: DeactivationSource,
) : ConfigSection {
    override val name = "camera-park-deactivation-succeeded"

    override fun properties(): Map<String, AnalyticsParam>
        = linkedMapOf(
            "from" to AnalyticsParam.ObjectProperty("from", from),
        )

    sealed class DeactivationSource : AnalyticsValue {
        // Declared on the sealed base, so every source reports camera-park-menu-item as its value.
        override val value = "camera-park-menu-item"

        object CameraParkMenuItem : DeactivationSource() {
            /**
             * Equality holds for any CameraParkMenuItem instance, not only for the same reference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is CameraParkMenuItem
            }

            override fun hashCode(): Int = 29966435

            override fun toString(): String = "CameraParkMenuItem"
        }
    }
}
