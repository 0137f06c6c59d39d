/*
 * UuidGenerator producing a fresh random UUID per call, plus a shared default instance.
 */
package unnamed

import java.util.UUID

class RandomUuidGenerator : UuidGenerator {
    override fun next(): UUID {
        return java.util.UUID.randomUUID()
    }

    companion object {
        @JvmField
        val DEFAULT = RandomUuidGenerator()
    }
}
