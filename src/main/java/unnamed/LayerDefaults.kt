/*
 * Interface with no members, plus one shared empty instance in its companion object.
 */
package unnamed

public interface LayerDefaults {

    public companion object {

        /**
         * Shared empty implementation.
         */
        @JvmField
        public val DEFAULT: LayerDefaults = object : LayerDefaults {}
    }
}
