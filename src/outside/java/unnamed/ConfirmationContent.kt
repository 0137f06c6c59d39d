/*
 * Draws a completion screen as composable content that takes PaddingValues. A full-size Box
 * centres a full-width Column padded by the theme's small spacing. The column stacks a done icon,
 * a fixed done title in titleSmall and the caller's title in bodyMedium, separated by spacers of
 * that same small spacing. The icon comes from the current pin icon set and has no content
 * description.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.foundation.layout.PaddingValues

class ConfirmationContent(
    val title: String
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        // Read once so that the column padding and both spacers use the same value.
        val spaceSM = AppTheme.defaults.spacing.sm


        Box(modifier = Modifier.fillMaxSize(), contentAlignment = AlignmentFunction.Companion.Center) {
            Column(
                modifier = unnamed.ComposeCalls.padding(Modifier2.fillMaxWidth(1.0f), spaceSM),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = AlignmentFunction.Companion.CenterHorizontally
            ) {
                // Used for both width and height, so the icon is square.
                val imageSize = 64f
                PainterImage(
                    painter = ImageLoader(DarkParkStringBundleFactory.pinIcons.current.doneIcon),
                    contentDescription = null,
                    modifier = unnamed.ComposeCalls.height(unnamed.ComposeCalls.width(Modifier2, imageSize), imageSize)
                        .o(
                            DrawNodeElement(
                                AlignmentFunction.Companion.CenterHorizontally
                            )
                        )
                )

                Spacers.Spacer(unnamed.ComposeCalls.height(Modifier2, spaceSM))

                // This text and the caller's title below both fill the width and use the same
                // alignment value, so the two lines align with each other.
                TextComponents.Text(
                    text = stringRes(ExpenseStrings.expense_management_done_title),
                    modifier = Modifier2.fillMaxWidth(1.0f),
                    textAlign = TextAlignment(3),
                    style = TypographyLocals.provider.current.titleSmall
                )

                Spacers.Spacer(unnamed.ComposeCalls.height(Modifier2, spaceSM))

                TextComponents.Text(
                    text = title,
                    modifier = Modifier2.fillMaxWidth(1.0f),
                    textAlign = TextAlignment(3),
                    style = TypographyLocals.provider.current.bodyMedium
                )
            }
        }
    }
}
