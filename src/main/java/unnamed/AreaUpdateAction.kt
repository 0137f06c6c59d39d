/*
 * Contract for a suspending callback that receives a new area id as a Long.
 */
package unnamed

interface AreaUpdateAction {
    suspend fun onElapsed(newAreaId: Long)
}
