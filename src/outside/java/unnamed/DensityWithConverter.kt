/*
 * Provides a Compose Density that hands dp and sp conversions to a converter instead of deriving
 * them from fontScale. Every other conversion keeps the Density default.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSp
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: DensityConverter
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        // Units other than sp, such as em, throw IllegalStateException here.
        check(isSp) { "Only Sp can convert to Px" }

        return converter.convertSpToDp(value).dp
    }
}
