/*
 * Holds two unrelated conversions: one apply ANDs two Boolean inputs, and the other writes a
 * message into a byte array sized beforehand, returning that array.
 */
package unnamed

import com.google.firebase.perf.v1.g
import com.google.protobuf.CodedOutputStream
import java.io.IOException

// Combines two boolean flags and serializes a protobuf message to bytes.
class ProtoFunctions : BiMapper, Mapper2 {

    override fun apply(left: Any?, right: Any?): Any? {
        // Short-circuits, so when left is false, right is never cast.
        return (left as Boolean) && (right as Boolean)
    }

    override fun apply(metric: Any?): Any? {
        val proto = metric as g
        try {
            val len = proto.k(null)
            val buffer = ByteArray(len)
            val output = CodedOutputStream.a(buffer, len)
            proto.e(output)
            if (output.F() != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            return buffer
        } catch (e: IOException) {
            throw RuntimeException("Serializing " + proto::class.java.name + " to a byte array threw an IOException (should never happen).", e)
        }
    }

}
