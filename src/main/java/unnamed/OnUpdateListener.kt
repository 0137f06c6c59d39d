/*
 * A single-method callback that receives an OngoingParking value through onUpdate.
 */
package unnamed

interface OnUpdateListener {

    fun onUpdate(ongoingParking: OngoingParking)
}
