/*
 * Holds six Compose colors and compares them by value. equals needs all six to match, and hashCode
 * folds the six into one number, so equal sets always hash the same.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public class ColorSet(
    public val colorA: Color,
    public val colorB: Color,
    public val colorC: Color,
    public val colorD: Color,
    public val colorE: Color,
    public val colorF: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorSet) return false
        return colorA == other.colorA
            && colorB == other.colorB
            && colorC == other.colorC
            && colorD == other.colorD
            && colorE == other.colorE
            && colorF == other.colorF

    }

    /**
     * The hash starts from colorA's hash times 31. The packed values of colorB to colorE are then
     * folded in one at a time through HashCombiner.combine with 31, and colorF's hash is added
     * last.
     */
    override fun hashCode(): Int {
        var result = colorA.hashCode() * 31
        result = HashCombiner.combine(result, colorB.value.toLong(), 31)
        result = HashCombiner.combine(result, colorC.value.toLong(), 31)
        result = HashCombiner.combine(result, colorD.value.toLong(), 31)
        result = HashCombiner.combine(result, colorE.value.toLong(), 31)
        return colorF.hashCode() + result
    }
}
