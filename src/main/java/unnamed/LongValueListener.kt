/*
 * Single-method callback that receives a Long value and can be written as a Kotlin lambda.
 */
package unnamed

fun interface LongValueListener {

    fun onValue(value: Long)
}
