/*
 * Identity mapping for byte arrays: apply returns the very array it receives.
 */
package unnamed

object ByteArrayMapper : Mapper2<ByteArray, ByteArray> {
    override fun apply(data: ByteArray): ByteArray = data
}
