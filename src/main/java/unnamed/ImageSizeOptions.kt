/*
 * Bundles optional Coil size, scale and precision settings and compares them by value, so
 * instances with equal fields are equal and share a hash.
 */
package unnamed

import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver

class ImageSizeOptions(
  val size: SizeResolver?,
  val scale: Scale?,
  val precision: Precision?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ImageSizeOptions &&
      size == other.size &&
      scale == other.scale &&
      precision == other.precision
  }
  override fun hashCode(): Int {
    // Null fields count as 0, so an all-null instance hashes to 0.
    var result = if (size != null) size.hashCode() else 0
    result = 31 * result + (scale?.hashCode() ?: 0)
    result = 887503681 * result + (precision?.hashCode() ?: 0)
    return 887503681 * result
  }
}
