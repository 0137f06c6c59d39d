/*
 * Callback that receives one PositionOnMap result, which may be null.
 */
package unnamed

interface ResultCallback6 {
    fun onResult(result: PositionOnMap?)
}
