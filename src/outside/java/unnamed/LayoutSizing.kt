/*
 * Builds a size spec from size and uses "wrap" when size is null; the spec is recomputed on every
 * read.
 */
package unnamed

class LayoutSizing(val size: String?, match: String) {

  val sizeSpec: CharSpan
    get() = when (size) {
      null -> "wrap".toSizeSpec()
      else -> size.toSizeSpec()
    }
}
