/*
 * Seeds a transform map once with an sRGB-to-sRGB entry and both directions between sRGB and PCS
 * XYZ.
 */
package unnamed

// Each key packs two color space ids into six-bit slots.
internal val transitionTable: MutableTransitionMap<ColorSpaceTransform> = run {
    val srgbTransform = ColorSpaceConstants.srgbTransform
    val pcsXyzTransform = ColorSpaceConstants.pcsXyzTransform
    val table = MutableTransitionMap<ColorSpaceTransform>()
    table.put(srgbTransform.id or (srgbTransform.id shl 6), OffsetMapping(srgbTransform, srgbTransform, 1))
    // In every key the low slot holds the id passed first to the transform and the high slot the
    // second; ids must stay below 64 to fit.
    table.put((pcsXyzTransform.id shl 6) or srgbTransform.id, ColorSpaceTransform(srgbTransform, pcsXyzTransform, 0))
    table.put((srgbTransform.id shl 6) or pcsXyzTransform.id, ColorSpaceTransform(pcsXyzTransform, srgbTransform, 0))
    table
}
