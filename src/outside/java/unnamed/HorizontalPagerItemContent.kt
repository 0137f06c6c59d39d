/*
 * Composable pager page content that alternates square boxes by page parity. Even pages get the
 * palette's primary color and odd pages the secondary, each 200 dp wide with aspect ratio 1, so
 * 200 by 200 dp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

class HorizontalPagerItemContent : Function4<PagerItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: PagerItemScope, page: Int, composer: Composer, changed: Int) {
        val shape = androidx.compose.ui.graphics.RectangleShape
        val companion = Modifier
        // Kotlin's remainder keeps the sign, so page 3 gives 1, but page -1 gives -1 and lands in
        // the empty else branch.
        when (page % 2) {
            0 -> {
                // Each branch opens its own replace group with a distinct key, so Compose treats a
                // change of parity as different content rather than reusing the other branch's
                // slots.
                composer.startReplaceGroup(-316115974)
                unnamed.ComposeCalls.Box(
                    BackgroundModifiers.background(
                        SizeModifiers.aspectRatio(companion.width(200.dp), 1.0f),
                        (composer.consume(ColorPaletteLocals.localColorPalette) as ColorPalette).primary,
                        shape,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-316108358)
                unnamed.ComposeCalls.Box(
                    BackgroundModifiers.background(
                        SizeModifiers.aspectRatio(companion.width(200.dp), 1.0f),
                        (composer.consume(ColorPaletteLocals.localColorPalette) as ColorPalette).secondary,
                        shape,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-1212826785)
                composer.endReplaceGroup()
            }
        }
    }
}
