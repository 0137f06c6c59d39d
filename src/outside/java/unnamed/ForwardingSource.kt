/*
 * Source decorator that passes close, read and timeout straight to its delegate, so a subclass
 * overrides only the calls it intercepts.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSource(@get:JvmName(name = "delegate") val delegate: Source) : Source {
  @Throws(IOException::class)
  override fun close(): Unit = delegate.close()

  /**
   * ERROR level stops Kotlin callers from compiling calls to this function. The dash-prefixed JVM
   * name keeps it from clashing with the property getter, which is also named delegate on the JVM.
   */
  @JvmName(name = "-deprecated_delegate")
  @Deprecated(
      message = "moved to val",
      replaceWith = ReplaceWith(expression = "delegate"),
      level = DeprecationLevel.ERROR)
  fun delegate(): Source = delegate

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  override fun toString(): String = javaClass.simpleName + "(" + delegate + ")"
}
