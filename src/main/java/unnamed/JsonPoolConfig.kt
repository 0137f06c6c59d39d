/*
 * Reads the pool size once from the kotlinx.serialization.json.pool.size system property, or uses
 * 2097152 when the property is absent, not numeric or cannot be read.
 */
package unnamed

object JsonPoolConfig {
    val poolSize: Int = runCatching {
        System.getProperty("kotlinx.serialization.json.pool.size")?.toIntOrNull()
    }.getOrNull() ?: 2097152
}
