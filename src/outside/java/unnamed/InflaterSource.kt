/*
 * Holds an inflater, a source and a buffer; close closes the source and drops both references.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Inflater

class InflaterSource(
  val nowrap: Boolean,
) : Closeable {
  var inflater: Inflater? = null
  var source: Source? = null
  val flushBuffer = Buffer()

  override fun close() {
    source?.close()
    source = null
    inflater = null
  }
}
