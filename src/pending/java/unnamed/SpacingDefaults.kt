package unnamed

object SpacingDefaults {
    /**
     * A plain float with no unit attached.
     */
    const val DEFAULT_SPACING = 10f
}
