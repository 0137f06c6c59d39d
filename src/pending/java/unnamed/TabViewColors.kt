package unnamed

data class TabViewColors(
    val onSurfaceVariant: Long,
    val primary: Long,
) {
    /**
     * Colors print through the color formatter rather than as raw Long values.
     */
    override fun toString(): String =
        "TabViewColors(onSurfaceVariant=" + ColorUtils2.toColorString(onSurfaceVariant) +
            ", primary=" + ColorUtils2.toColorString(primary) + ")"
}
