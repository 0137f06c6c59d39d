/*
 * Runs one of three composable bodies, chosen by caseIndex, using two captured values plus the
 * composer and changed flags passed at call time. Case 0 provides a layout direction to the
 * wrapped content through a remembered lambda. Case 1 renders a bottom sheet destination's content
 * for a back stack entry. Any other index shows a text in the given style. Each case casts its
 * captured values and arguments to fixed types, so if caseIndex does not match the values it was
 * built with, a cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.text.isBlank

// caseIndex selects which of the merged composable lambdas this instance runs.
class ComposeLambdaDispatcher(val caseIndex: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val layoutDirection = first as LayoutDirection
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                // When composer.shouldExecute returns false the group is skipped and nothing is emitted; every
                // case uses this guard.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fixed key ties the remembered wrapper lambda to this call site across
                    // recompositions, and the wrapper receives the original content.
                    LocalProviders.provide(
                        LocalLayoutDirection provides layoutDirection,
                        unnamed.ComposableLambdas2.rememberComposableLambda(-1294314934, LayoutDirectionContent(content), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val entry = first as NavBackStackItem
                val scope = second as SheetContentScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val destination = entry.destination
                    (destination as BottomSheetNavigator.Destination).content.invoke(scope, entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val text = first as String
                val style = second as TextStyleSpec
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Blank or empty text still opens a replace group, just with a different key,
                    // so both branches stay balanced with the endReplaceGroup below.
                    if (!text.isBlank()) {
                        composer.startReplaceGroup(-1786462283)
                        TextComponents.text(
                            text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                            composer, 0, 24960, 110590
                        )
                    } else {
                        composer.startReplaceGroup(-1795823787)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
