/*
 * Row content showing a "Code example" label in the theme's bodyMedium style, an 8-unit spacer,
 * then a link icon with no content description. It is a hand-written Function3 that the caller
 * invokes with the row scope, the composer and a change-flags int, so it calls Compose internals
 * directly, which the file-level suppressions and opt-in allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope

internal class ExtendedFabContentLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButtonScope: RowScope, composer: Composer, intValue: Int) {
        // When shouldExecute declines, skipToGroupEnd keeps the previously composed output instead
        // of emitting the three children again.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            unnamed.ComposeCalls.Text(
                "Code example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer.consume(TypographyLocals.typography).bodyMedium,
                composer, 6, 0, 131070
            )
            unnamed.ComposeCalls.Spacer(SizeModifiers.fixedSize(Modifier2, 8f), composer, 0)
            unnamed.ComposeCalls.Icon(
                unnamed.ComposeCalls.painterResource(IconResources.baseline_link_24, composer, 0),
                null, null, 0L, composer, 56, 12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
