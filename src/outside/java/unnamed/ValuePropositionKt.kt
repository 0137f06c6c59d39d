/*
 * Builds a value proposition screen from a ValuePropositionState: an icon, ticked benefit lines, a
 * divider and price information sit above a bottom bar holding the marketing consent checkbox and
 * the continue button. ValuePropositionScreen fills the screen with the background colour, exposes
 * test tags as resource ids and applies insets before handing everything to ContinueSection. The
 * state drives every branch here. Its variant picks which benefit strings appear, its loading flag
 * swaps the price block for an overlay, and its header flag picks the title size and spacing. The
 * consent and continue callbacks pass straight through to the bottom bar.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

@Composable
fun ValuePropositionContent(
    state: ValuePropositionState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
    ) {
        // Variant "2" shows two benefit lines; any other value, including an unexpected one, shows
        // the four-line default.
        if(state.variant == "2"){
            ValuePropositionText(string = stringRes(StringIds.value_prop_pay_after))
            ValuePropositionText(string = stringRes(StringIds.value_prop_quickest_way))
        }
        else{
            ValuePropositionText(string = stringRes(StringIds.value_prop_no_charges))
            ValuePropositionText(string = stringRes(StringIds.value_prop_quickest_way))
            ValuePropositionText(string = stringRes(StringIds.value_prop_save_money))
            ValuePropositionText(string = stringRes(StringIds.value_prop_best_coverage))
        }
    }
}

@Composable
internal fun ValuePropositionText(
    string: String,
    modifier: Modifier = Modifier,
) {
    // With 8 dp above and below each row, consecutive benefit lines end up 16 dp apart.
    Row(
        modifier = modifier.fillMaxWidth(1f).padding(top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TickIcon()
        Text(
            text = string.asHtml().toString(),
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

@Composable
internal fun TickIcon(
    modifier: Modifier = Modifier
) {
    val customIcon = PainterResolver.resolve(ButtonIconProvider.ic_value_prop_tick)
    // The tick is decorative, so it has no content description, and its 16 dp end padding
    // separates it from the text.
    CustomIcon(
        customIcon = customIcon,
        contentDescription = null,
        modifier = modifier.padding(end = 16.dp),
        color = ColorUtils2.iconTint
    )
}

@Composable
fun VerticalSpacer(
    modifier: Modifier = Modifier
) {
    // A divider of size 1 with 12 dp above and below, giving 24 dp of vertical space around the
    // line.
    Dividers.paddedDivider(
        modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
        size = 1,
        color = LocalColorPalette.current.divider
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketingConsentCheckbox(
    state: ValuePropositionState,
    onMarketingConsentCheckBoxChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(1f).testTag("checkbox_value_prop_consent")
    ) {
        // Lets the checkbox keep its compact size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            ConsentCheckboxComposable(state = state, onMarketingConsentCheckBoxChange = onMarketingConsentCheckBoxChange)
        }
    }
}

@SuppressLint("RallyTypographyUsage")
@Composable
fun PriceInformation(
    state: ValuePropositionState,
    modifier: Modifier = Modifier
) {
    // While loading, the overlay replaces the whole price block, header included.
    if (state.isLoading) {
        LoadingOverlay(modifier = modifier.testTag("loading_overlay"))
    } else {
        Column(modifier = modifier) {
            // useLargeHeader switches both the title style and the bottom padding: 16 dp when
            // large, 8 dp otherwise.
            Text(
                text =
                stringRes(StringIds.price_information_sub_header),
                style = if (state.useLargeHeader) LocalAppTypography.current.titleLarge else LocalAppTypography.current.titleSmall,
                color = LocalColorPalette.current.textPrimary,
                modifier = Modifier.padding(top = 8.dp, bottom = if (state.useLargeHeader) 16.dp else 8.dp)
            )
            // The price can also arrive as the text "null"
            if(state.priceInfo.isEmpty() || state.priceInfo == "null")
            {
                // The fallback shows a placeholder formatted with the app name instead of a price.
                Column {
                    Text(
                        text =
                        formattedString(
                            StringIds.price_info_placeholder,
                            arrayOf(stringRes(AppStringIds.app_name))
                        ),
                        modifier = Modifier.animateContentSize(),
                        style = LocalAppTypography.current.bodyMedium,
                        color = LocalColorPalette.current.textSecondary,
                    )
                }
            }else {
                // Only a real price gets this test tag, so tests can tell it apart from the
                // placeholder.
                TextComposable.priceText(text = state.priceInfo, modifier = Modifier.testTag("tv_value_prop_pricing_info"))
            }
        }
    }
}

@Composable
fun ValuePropositionIcon() {
    // Uses the same null description and tint as the tick but resolves a different icon.
    CustomIcon(
        customIcon = PainterResolver.resolve(ButtonIconProvider.ic_value_proposition),
        contentDescription = null,
        color = ColorUtils2.iconTint
    )
}



@SuppressLint("RallyTypographyUsage")
@Composable
fun ContinueSection(
    state: ValuePropositionState,
    onContinueClicked: () -> Unit,
    onMarketingConsentCheckBoxChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold keeps consent and continue pinned in the bottom bar, and paddingValues keeps
    // the body content from lying underneath it.
    Scaffold(
        bottomBar = {
            Column {
                MarketingConsentCheckbox(state = state, onMarketingConsentCheckBoxChange = onMarketingConsentCheckBoxChange)
                ContinueButton(onClick = onContinueClicked)
            }
        },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            ValuePropositionIcon()
            ValuePropositionContent(state = state)
            VerticalSpacer()
            PriceInformation(state = state)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ValuePropositionScreen(
    state: ValuePropositionState,
    onContinueClicked: () -> Unit,
    onMarketingConsentCheckBoxChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // testTagsAsResourceId lets the testTag strings used below show up as resource ids to UI
    // automation.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .semantics { testTagsAsResourceId = true }
            .insetsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        // The consent callback is wrapped in a new lambda that forwards each Boolean unchanged.
        ContinueSection(state, onContinueClicked, { onMarketingConsentCheckBoxChange(it) })
    }
}
