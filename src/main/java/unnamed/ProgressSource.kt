/*
 * Read-only progress and position values plus a suspending setStep that moves to an index.
 */
package unnamed

interface ProgressSource {
    fun getCount(): Int
    fun getProgress(): Float
    suspend fun setStep(index: Int)
    fun getTimeline(): CollectionInfo
    fun getIndex(): Int
    fun getScale(): Float
}
