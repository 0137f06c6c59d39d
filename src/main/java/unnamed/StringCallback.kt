/*
 * Single-method callback that hands back one String result.
 */
package unnamed

interface StringCallback {
    fun onResult(value: String)
}
