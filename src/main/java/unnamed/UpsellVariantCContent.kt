/*
 * Draws an upsell screen on the popup background: a scrolling column with an icon, a header that
 * includes the app name, a two-part description, a divider and three bullet items. The second part
 * of the description depends on the view state's isItaly flag. cancellationHandler adapts a
 * CancelHandler to a three-argument callback that passes on only the cause. The file-level
 * Suppress turns off visibility errors for the declarations the file references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.CancelHandler

/**
 * Background comes before padding in the chain, so the colour also fills the top and bottom inset
 * areas. Only the top and bottom values of paddingValues are applied; start and end are ignored.
 */
@Composable
fun UpsellVariantCContent(viewState: State<UpsellViewState>, paddingValues: PaddingValues) =
    Box(
        modifier =
            Modifier
                .background(LocalColorPalette.current.popupBackgroundColor)
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
    ) {
        // The 16dp padding sits outside verticalScroll, so the margin stays fixed while the
        // content scrolls. The scroll state is remembered, so the position survives recomposition.
        Column(
            Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            QuaroTroIcon()

            Spacer(modifier = Modifier.height(16.dp))

            // The header resource is formatted with the app name string as its argument.
            Text(
                text = stringResource(R.string.upsell_variant_c_header, stringResource(AppStrings.app_name)),
                color = LocalColorPalette.current.headerTextColor,
                style = LocalAppTypography.current.heading
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Both parts of the description sit on one line with a 4dp gap between them.
            Row {
                Text(
                    text = stringResource(R.string.upsell_variant_c_description_part_one),
                    color = LocalColorPalette.current.bodyTextColor,
                    style = LocalAppTypography.current.regularBodyText2
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Reading viewState.value here makes this text recompose when the state changes.
                // True picks the Italy wording; any other case gets the Germany wording,
                // underlined.
                Text(
                    text =
                        if (viewState.value.isItaly) {
                            stringResource(R.string.upsell_variant_c_description_part_two_italy)
                        } else {
                            stringResource(R.string.upsell_variant_c_description_part_two_germany)
                        },
                    color = LocalColorPalette.current.bodyTextColor,
                    style = LocalAppTypography.current.regularBodyText2.copy(textDecoration = TextDecoration.Underline)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // With the 8dp spacers on each side, the divider ends up 16dp from the text above and
            // the first bullet below.
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalColorPalette.current.onSurfaceColor
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Each bullet is separated from the next by an 8dp spacer.
            UpsellListItem(caption = stringResource(R.string.upsell_variant_c_bullet_one))

            Spacer(modifier = Modifier.height(8.dp))

            UpsellListItem(caption = stringResource(R.string.upsell_variant_c_bullet_two))

            Spacer(modifier = Modifier.height(8.dp))

            UpsellListItem(caption = stringResource(R.string.upsell_variant_c_bullet_three))
        }
    }

// Passes the cancellation cause on to the handler.
fun cancellationHandler(handler: CancelHandler): (Throwable, Any?, CoroutineContext) -> Unit =
    { cause, _, _ -> handler.invoke(cause) }
