/*
 * Pairs an output buffer with a deflating sink that writes into it; close closes that sink.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Deflater

private class DeflaterSinkWriter(val nowrap: Boolean) : Closeable {
  val buffer = OutputBuffer()
  val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
  val deflaterSink = DeflatingSink(buffer, deflater)

  override fun close() {
    deflaterSink.close()
  }
}
