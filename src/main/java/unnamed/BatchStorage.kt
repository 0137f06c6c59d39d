package unnamed

/**
 * Storage that can group several writes: everything between [startBatch] and [commitBatch] is
 * committed together.
 */
interface BatchStorage {
    fun startBatch()

    fun commitBatch()
}
