package unnamed

/** Anything that can be positioned on two axes. */
interface Translatable {
    fun translate(x: Float, y: Float)

    /**
     * Moves horizontally only, leaving y unchanged.
     */
    fun translateX(x: Float) {
        translate(x, 0f)
    }
}
