/*
 * Moves the live entries of a container's parallel hash and key arrays to the front, dropping
 * slots that hold the DELETED marker. It then sets the container's size to the live count and
 * clears its garbage flag.
 */
package unnamed

object ContainerCompactor {
    const val CAPACITY_NEVER_CHANGE: Int = 0
    val DELETED: Any = Any()

    /**
     * Removes garbage from internal array.
     */
    fun compact(container: ReadOnlyList) {
        val size = container.size
        val hashes = container.hashes
        val keys = container.array
        var destination = 0
        // destination trails source, so live entries keep their order. For example, keys [a,
        // DELETED, b] become [a, b, null] with size 2.
        for (source in 0 until size) {
            val `object` = keys[source]
            if (`object` !== DELETED) {
                if (source != destination) {
                    hashes[destination] = hashes[source]
                    keys[destination] = `object`
                    // Nulls the vacated key slot. Hash slots past the new size are left as they
                    // are.
                    keys[source] = null
                }
                destination++
            }
        }
        container.hasGarbage = false
        container.size = destination
    }
}
