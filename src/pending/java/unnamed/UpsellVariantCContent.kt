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

@Composable
fun UpsellVariantCContent(viewState: State<UpsellViewStateV2>, paddingValues: PaddingValues) =
    Box(
        modifier =
            Modifier
                .background(LocalColorPalette.current.popupBackgroundColor)
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
    ) {
        // Scrolls, so content taller than the screen can still be reached.
        Column(
            Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            UpsellHeader()

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(Resources.string.upsell_variant_c_header, stringResource(AppStrings.app_name)),
                color = LocalColorPalette.current.headerTextColor,
                style = LocalAppTypography.current.heading
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The two description parts sit side by side with a 4 dp gap, and the second part is
            // underlined.
            Row {
                Text(
                    text = stringResource(Resources.string.upsell_variant_c_description_part_one),
                    color = LocalColorPalette.current.bodyTextColor,
                    style = LocalAppTypography.current.regularBodyText2
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text =
                        if (viewState.value.countryFlag) {
                            stringResource(Resources.string.upsell_variant_c_description_part_two_italy)
                        } else {
                            stringResource(Resources.string.upsell_variant_c_description_part_two_germany)
                        },
                    color = LocalColorPalette.current.bodyTextColor,
                    style = LocalAppTypography.current.regularBodyText2.copy(textDecoration = TextDecoration.Underline)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The divider's own 8 dp padding plus the spacers gives 16 dp above and below.
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = LocalColorPalette.current.onSurfaceColor
            )

            Spacer(modifier = Modifier.height(8.dp))

            UpsellListItem(caption = stringResource(Resources.string.upsell_variant_c_bullet_one))

            Spacer(modifier = Modifier.height(8.dp))

            UpsellListItem(caption = stringResource(Resources.string.upsell_variant_c_bullet_two))

            Spacer(modifier = Modifier.height(8.dp))

            UpsellListItem(caption = stringResource(Resources.string.upsell_variant_c_bullet_three))
        }
    }

// Passes the cancellation cause on to the handler.
fun cancellationHandler(handler: CancelHandler): (Throwable, Any?, CoroutineContext) -> Unit =
    { cause, _, _ -> handler.invoke(cause) }
