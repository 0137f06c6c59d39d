/*
 * Colour transform that returns every packed colour value unchanged.
 */
package unnamed

internal class IdentityColorSpaceTransform(src: Direction2, dst: Direction2, rIntent: Int) : ColorSpaceTransform(src, dst, rIntent) {
    override fun convert(color: Long): Long {
        return color
    }
}
