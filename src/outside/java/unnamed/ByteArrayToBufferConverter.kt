/*
 * Wraps image bytes in a ByteBuffer that shares the array, ignoring the config.
 */
package unnamed

import java.nio.ByteBuffer

class ByteArrayToBufferConverter : ValueConverter<ByteArray> {
    override fun convert(
        value: ByteArray,
        config: ImageLoaderConfig,
    ): Any = ByteBuffer.wrap(value)
}
