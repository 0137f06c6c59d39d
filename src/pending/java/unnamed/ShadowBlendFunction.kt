package unnamed

/**
 * Blends [ShadowDefaults.shadowColor] with the given color.
 */
class ShadowBlendFunction private constructor() : (ColorValue) -> ColorValue {

    override operator fun invoke(color: ColorValue): ColorValue {
        // Every call blends with the same fixed shadow color.
        return ColorValue(ColorFactory.blend(ShadowDefaults.shadowColor, color.value))
    }

    companion object {
        val INSTANCE: ShadowBlendFunction = ShadowBlendFunction()
    }
}
