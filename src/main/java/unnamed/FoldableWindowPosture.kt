/*
 * Describes a fold or hinge on a window layout. Implementers report its fold state, whether it
 * separates content, how much it occludes and the hinge orientation. The three nested types wrap a
 * string and offer two constants each. None of them overrides equals, so `==` compares by
 * reference, and only the shared constants match each other.
 */
package unnamed

interface FoldableWindowPosture : WindowLayout {

    class FoldState(@JvmField val value: String) {

        override fun toString(): String {
            return value
        }

        companion object {
            @JvmField
            val FLAT = FoldState("FLAT")

            @JvmField
            val HALF_OPENED = FoldState("HALF_OPENED")
        }
    }

    class HingeOrientation(@JvmField val value: String) {

        override fun toString(): String {
            return value
        }

        companion object {
            @JvmField
            val VERTICAL = HingeOrientation("VERTICAL")

            @JvmField
            val HORIZONTAL = HingeOrientation("HORIZONTAL")
        }
    }

    class OcclusionType(@JvmField val value: String) {

        override fun toString(): String {
            return value
        }

        companion object {
            @JvmField
            val NONE = OcclusionType("NONE")

            @JvmField
            val FULL = OcclusionType("FULL")
        }
    }

    fun getState(): FoldState

    fun isSeparating(): Boolean

    fun getOcclusionType(): OcclusionType

    fun getOrientation(): HingeOrientation
}
