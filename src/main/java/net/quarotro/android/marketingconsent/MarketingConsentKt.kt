/*
 * Provides the Compose UI for reviewing marketing consent: a screen, its checkbox and link rows, a
 * loading placeholder, a bottom sheet and a country row. ReviewConsentScreen reads view state from
 * MarketingConsentViewModel3 and starts the view model once with the market country, flow and
 * initial type. It routes back presses into the view model as an event. It maps each effect the
 * view model emits onto the caller's navigation and download callbacks. The smaller composables
 * get their colours, typography and icons from the LocalColorPalette, LocalAppTypography and
 * LocalRallyIcons composition locals.
 */
@file:JvmName("MarketingConsentKt")

package net.quarotro.android.marketingconsent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.flags.Country
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyCheckbox
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ConsentOptionsContent
import unnamed.ConsentSheetContent
import unnamed.CountryRegistry
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.LocalAppTypography
import unnamed.ReviewConsentContent
import unnamed.ReviewConsentTopBar
import unnamed.ReviewConsentViewState
import unnamed.LinkedText

@Composable
fun ConsentCheckbox(
    text: String,
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag is set on the checkbox itself, not on the row, so tests can find and toggle
        // the control directly. Only the checkbox takes onCheckedChange; the text beside it gets
        // no click handler here.
        RallyCheckbox(checked, onCheckedChange, Modifier.testTag(testTag))
        Spacer(modifier = Modifier.width(16.dp))
        LinkedText(
            text,
            LocalAppTypography.current.body,
            LocalColorPalette.current.textPrimary,
            LocalColorPalette.current.link,
        )
    }
}

@Composable
fun LinkButton(
    buttonText: String,
    onLinkClick: () -> Unit,
    modifier: Modifier,
) {
    // Padding comes before clickable, so the 16dp top gap is outside the touch area and only the
    // text and icon respond to taps.
    Row(
        modifier = modifier
            .padding(top = 16.dp)
            .clickable { onLinkClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buttonText,
            color = LocalColorPalette.current.link,
            fontWeight = FontWeight.SemiBold,
            style = LocalAppTypography.current.body,
        )
        // The icon has a null content description, so it is treated as decoration and the text
        // alone names the action. Its 4dp start padding falls inside the 16dp size, which leaves
        // 12dp for the drawn icon.
        Icon(
            painter = painterResource(LocalRallyIcons.current.linkIcon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(start = 4.dp),
            tint = LocalColorPalette.current.link,
        )
    }
}

@Composable
fun ConsentContent(
    state: ReviewConsentViewState,
    onPrimaryConsentChange: (Boolean) -> Unit,
    onSecondaryConsentChange: (Boolean) -> Unit,
) {
    // The content lambda receives the Crossfade's own targetState rather than reading
    // state.isLoadingData. During the 500ms fade, the outgoing layer keeps its old loading flag
    // while the incoming layer shows the new one.
    Crossfade(
        targetState = state.isLoadingData,
        animationSpec = tween(durationMillis = 500),
        label = "marketing_consent_crossfade",
    ) { targetState ->
        ConsentOptionsContent(targetState, state, onPrimaryConsentChange, onSecondaryConsentChange)
    }
}

@Composable
fun ConsentBottomSheet(
    state: ReviewConsentViewState,
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet is created with RallyBottomSheetEvent.VISIBLE, so it shows as soon as it is
    // composed. onDismiss is passed straight through to the sheet.
    ModalBottomSheet(RallyBottomSheetEvent.VISIBLE, true, false, onDismiss) {
        ConsentSheetContent(state, onConfirmClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewConsentScreen(
    marketCountryIso: String,
    flow: String,
    initialType: String,
    titleRes: Int,
    subtitleRes: Int,
    onBackClick: () -> Unit,
    onContinueClick: (Boolean) -> Unit,
    onCountryPickerTap: () -> Unit,
    onDownloadTermsTap: () -> Unit,
    onDownloadPrivacyPolicyTap: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MarketingConsentViewModel3 = hiltViewModel(),
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The Unit key makes this run once per entry into composition. If marketCountryIso, flow or
    // initialType change later, it does not run again.
    LaunchedEffect(Unit) {
        reviewConsentScreenLambda1(viewModel, marketCountryIso, flow, initialType)
    }

    // Each effect from viewModel.effects is handed to reviewConsentScreenLambda2 together with all
    // the navigation and download callbacks. onContinueClick and onBackClick are reached only
    // through this path, not called directly by the screen.
    LaunchedEffectAndCollect(viewModel.effects) { effect ->
        reviewConsentScreenLambda2(
            effect,
            onContinueClick,
            onBackClick,
            onCountryPickerTap,
            onDownloadTermsTap,
            onDownloadPrivacyPolicyTap,
        )
    }

    // System back is turned into a BackTapped event instead of calling onBackClick directly. The
    // view model then decides what happens through its effect stream.
    BackHandler {
        viewModel.submitAction(MarketingConsentEvent2.BackTapped)
    }

    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ReviewConsentTopBar(titleRes, subtitleRes, viewModel)
        },
    ) { padding ->
        ReviewConsentContent(padding, uiState, viewModel, marketCountryIso, flow, initialType)
    }
}

@Composable
fun ShimmerPlaceholder(
    modifier: Modifier,
) {
    val transition = rememberInfiniteTransition("shimmer")
    // The value climbs from 0 to 1000 over 1000ms with linear easing, then runs back down. For
    // example, 500ms into a forward pass it is 500.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer_animation",
    )
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    // The gradient runs from the origin to (translate, translate) in pixels, so the lighter middle
    // band slides diagonally as the animation moves. At 0, the start and end points coincide.
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(translate, translate),
    )
    Column(
        modifier = modifier,
    ) {
        // Both bars share the same brush, so their shimmer stays in step.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .background(brush),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(16.dp)
                .fillMaxWidth()
                .background(brush),
        )
    }
}

@Composable
fun CountryListItem(
    countryIso: String,
    onClick: () -> Unit,
) {
    // The country comes from Country.findByIso, with CountryRegistry.turkey as its second
    // argument. Its minDigits value is then used as the row's leading icon.
    val country = Country.findByIso(countryIso, CountryRegistry.turkey)
    val leadingIcon = country.minDigits
    val trailingIcon = LocalRallyIcons.current.chevronRightIcon
    // Only the country name is shown, without the suffix in parentheses
    val label = LocalResources.current.getString(country.nameResId).substringBefore(" (")
    // RallyList is given a one-item persistent list. The onClick callback is attached to that
    // single row.
    RallyList(
        persistentListOf(
            RallyListItem.Standard(
                icon = leadingIcon,
                title = RallyListItem.Title.Text(label, null),
                subtitle = null,
                trailing = { Icon(painterResource(trailingIcon), contentDescription = null) },
                onClick = onClick,
            ),
        ),
    )
}
