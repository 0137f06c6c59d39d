package unnamed

/**
 * Holds one AndroidCanvasImpl, created with the holder, in a read-only field.
 */
class TextNavigatorHolder {
    @JvmField
    val state = AndroidCanvasImpl()
}
