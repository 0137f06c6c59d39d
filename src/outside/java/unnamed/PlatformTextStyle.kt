/*
 * Pairs an optional span part with an optional paragraph part. Equality and hashing use both
 * parts, and a null part hashes as 0.
 */
package unnamed

internal class PlatformTextStyle(
  val spanStyle: SpanStyleOptions?,
  val paragraphSyle: ResultPair?
) {
  /**
   * The boolean form leaves spanStyle null and wraps the flag in ResultPair.
   */
  constructor(enabled: Boolean) : this(
    spanStyle = null,
    paragraphSyle = ResultPair(enabled)
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlatformTextStyle) return false

    if (paragraphSyle != other.paragraphSyle) return false
    if (spanStyle != other.spanStyle) return false

    return true
  }

  override fun hashCode(): Int {
    var result = spanStyle?.hashCode() ?: 0
    result = (31 * result) + (paragraphSyle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphSyle)"
  }

}
