/*
 * A growable char buffer whose build copies out only the first length chars.
 */
package unnamed

@PublishedApi
internal class CharArrayBuilder : Appendable2<CharArray>() {
  lateinit var buffer: CharArray
  @JvmField
  var length: Int = 0

  override fun ensureCapacity(capacity: Int) {
      // A buffer of size 16 asked for capacity 20 grows to 32, and asked for capacity 40 grows to
      // 40.
      if (buffer.size < capacity) {
          // Must grow
          buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
      }
  }

  override val size: Int
      get() = length

  override fun build(): CharArray = buffer.copyOf(length)
}
