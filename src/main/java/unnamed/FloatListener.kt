/*
 * Callback interface that receives a float value when that value changes.
 */
package unnamed

interface FloatListener {
    fun onValueChanged(value: Float)
}
