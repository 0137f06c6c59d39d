/*
 * Sets a two-value offset; the X-only default resets Y to zero.
 */
package unnamed

interface TwoFloatSetter {

    fun setOffsetX(value: Float) {
        setOffset(value, 0f)
    }

    fun setOffset(x: Float, y: Float)
}
