package unnamed

/**
 * Marker interface with a shared empty instance, [EMPTY].
 */
interface EmptyMarker24 {
    companion object {
        @JvmField
        public val EMPTY: EmptyMarker24 = object : EmptyMarker24 {}
    }
}
