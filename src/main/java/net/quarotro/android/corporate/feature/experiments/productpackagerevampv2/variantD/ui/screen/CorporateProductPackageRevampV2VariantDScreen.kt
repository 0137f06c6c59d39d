/*
 * Renders a product package selection screen in Compose from a state object and reports every user
 * action through a callbacks object. The public screen composable builds a scaffold with a
 * collapsing top bar, a bottom bar holding an optional consent checkbox and the primary button,
 * and a scrollable content column. The content column reports whether more content lies below the
 * visible area. The screen keeps that flag and passes it to the bottom bar, which shows a divider
 * while it is true. Terms show as a checkbox in the bottom bar when a consent exists, and
 * otherwise inline in the content when their text is not empty.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDCallbacks
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import unnamed.AppDimens
import androidx.compose.material3.Scaffold as AppScaffold
import unnamed.LinkifiedText as ClickableLinkText
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.CorporateProductPackageRevampV2VariantDState
import unnamed.LocalColorPalette
import unnamed.LocalAppIcons
import unnamed.LocalAppTypography
import unnamed.ProductPackageCard
import unnamed.ProductPackageUi
import unnamed.TermsCheckbox
import unnamed.TermsUi
import unnamed.HtmlUtils.fromHtml as parseHtml
import unnamed.toAnnotatedString

/**
 * Draws one feature line: a checkmark icon tinted with the accent color, followed by the text,
 * which fills the rest of the row width.
 */
@Composable
private fun FeatureItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(LocalAppIcons.current.checkmark),
            contentDescription = null,
            modifier = Modifier.size(AppDimens.spacingLarge),
            colorFilter = ColorFilter.tint(LocalColorPalette.current.accent),
        )
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Stacks the title above the feature lines, spaced evenly, in list order. An empty feature list
 * leaves only the title and the small spacer below it.
 */
@Composable
private fun TitleWithFeatures(
    title: String,
    features: ImmutableList<String>,
) {
    Column {
        Text(
            text = title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(AppDimens.spacingSmall))
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            for (feature in features) {
                FeatureItem(feature)
            }
        }
    }
}

/**
 * The divider flag is held here because the content column computes it and the bottom bar uses it.
 * They are sibling slots of the scaffold, so neither can own it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorporateProductPackageRevampV2VariantDScreen(
    state: CorporateProductPackageRevampV2VariantDState,
    callbacks: CorporateProductPackageRevampV2VariantDCallbacks,
    modifier: Modifier = Modifier,
) {
    // The scaffold's nestedScroll modifier feeds this behavior the content's scroll deltas.
    // Without that modifier, the top bar would never collapse or expand.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Starts false, so no divider shows until the content reports that it can scroll forward.
    var showBottomDivider by remember { mutableStateOf(false) }
    // System back is routed to the same callback as the toolbar arrow, so both paths behave the
    // same.
    BackHandler(onBack = callbacks::onBackClick)
    AppScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = callbacks::onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = {
            BottomBar(
                terms = state.terms,
                buttonText = state.buttonText,
                onButtonClick = callbacks::onContinueClick,
                onTermsLinkError = callbacks::onTermsLinkError,
                onTermsCheckedChange = callbacks::onTermsCheckedChange,
                isDividerVisible = showBottomDivider,
            )
        },
    ) { padding ->
        CorporateProductPackageRevampV2VariantDScreenInternal(
            padding = padding,
            state = state,
            callbacks = callbacks,
            onShowBottomDividerChange = { showBottomDivider = it },
        )
    }
}

/**
 * Owns the scroll state and turns it into the divider flag for the caller, besides laying out the
 * title, the package cards, the description and the inline terms.
 */
@Composable
private fun CorporateProductPackageRevampV2VariantDScreenInternal(
    padding: PaddingValues,
    state: CorporateProductPackageRevampV2VariantDState,
    callbacks: CorporateProductPackageRevampV2VariantDCallbacks,
    onShowBottomDividerChange: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf means readers are only notified when the boolean flips, not on every scrolled
    // pixel.
    val canScrollForward by remember { derivedStateOf { scrollState.canScrollForward } }
    // Lets the effect below call the newest lambda without restarting when the caller passes a new
    // instance on recomposition.
    val currentOnShowBottomDividerChange by rememberUpdatedState(onShowBottomDividerChange)
    // Reports to the caller whether more content lies below the visible area
    LaunchedEffect(canScrollForward) {
        // Also runs on first composition, so content taller than the viewport shows the divider
        // before any scrolling.
        currentOnShowBottomDividerChange(canScrollForward)
    }

    // The scaffold padding comes before verticalScroll, which keeps the scrolling area clear of
    // the bars. The horizontal padding comes after it, so it applies inside the scrolled content.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = AppDimens.spacingMedium),
    ) {
        Spacer(Modifier.height(AppDimens.spacingLarge))
        val terms = state.terms
        val packages = state.packages
        TitleWithFeatures(state.title, state.features)
        Spacer(Modifier.height(AppDimens.spacingLarge))
        PackageSelector(
            packages = state.packages,
            selectedPackageId = state.selectedPackageId,
            onPackageSelected = callbacks::onPackageSelected,
        )
        Spacer(Modifier.height(AppDimens.spacingMedium))
        if (packages.isNotEmpty()) {
            // If the selected id matches no package, the first package's lines are used instead.
            // For example, selected id 7 with packages 1 and 2 shows package 1's description. The
            // isNotEmpty guard keeps first() from throwing on an empty list.
            val selectedPackage = packages.firstOrNull { it.id == state.selectedPackageId }
            val descriptionLines = selectedPackage?.descriptionLines ?: packages.first().descriptionLines
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
            ) {
                // All lines become one paragraph joined by single spaces. For example, ["Fast.",
                // "Cheap."] becomes "Fast. Cheap.".
                Text(
                    text = descriptionLines.joinToString(" "),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
        // Terms without a consent checkbox are shown inline in the content
        if (terms.consent == null && terms.text.isNotEmpty()) {
            Spacer(Modifier.height(AppDimens.spacingMedium))
            val linkColor = LocalColorPalette.current.accent
            val textColor = LocalColorPalette.current.textSecondary
            // Keyed on the text and both colors, so the HTML is parsed again only when one of them
            // changes, not on every recomposition.
            val termsText = remember(terms.text, linkColor, textColor) {
                parseHtml(terms.text).toAnnotatedString(linkColor, textColor, false)
            }
            // Link failures are passed to the callbacks with a String argument.
            ClickableLinkText(
                termsText,
                callbacks::onTermsLinkError,
                Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.height(AppDimens.spacingMedium))
    }
}

/**
 * Parses the terms text itself and computes the button state from the consent. It then hands both
 * to BottomBarActions, above an optional animated divider.
 */
@Composable
private fun BottomBar(
    terms: TermsUi,
    buttonText: String,
    onButtonClick: () -> Unit,
    onTermsLinkError: (String) -> Unit,
    onTermsCheckedChange: (Boolean) -> Unit,
    isDividerVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val linkColor = LocalColorPalette.current.accent
    val textColor = LocalColorPalette.current.textSecondary
    // Uses the same keys and conversion as the inline terms in the content. The result is passed
    // on to the checkbox.
    val termsText = remember(terms.text, linkColor, textColor) {
        parseHtml(terms.text).toAnnotatedString(linkColor, textColor, false)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
    ) {
        // The divider animates in and out whenever the flag from the content column changes.
        AnimatedVisibility(visible = isDividerVisible) {
            HorizontalDivider()
        }
        val consent = terms.consent
        // The button is only disabled while a required consent is unchecked
        val buttonState = consent?.let {
            // Checked gives ENABLED and unchecked gives DISABLED. A null consent never reaches
            // this branch and falls through to ENABLED.
            when (it.isChecked) {
                true -> RallyButtonState.ENABLED
                false -> RallyButtonState.DISABLED
            }
        } ?: RallyButtonState.ENABLED
        BottomBarActions(
            termsText = termsText,
            onTermsLinkError = onTermsLinkError,
            onButtonClick = onButtonClick,
            onTermsCheckedChange = onTermsCheckedChange,
            buttonState = buttonState,
            buttonText = buttonText,
            consent = consent,
        )
    }
}

/**
 * Places the optional consent checkbox above the primary button, both inset by the medium
 * horizontal spacing.
 */
@Composable
private fun BottomBarActions(
    termsText: AnnotatedString,
    onTermsLinkError: (String) -> Unit,
    onButtonClick: () -> Unit,
    onTermsCheckedChange: (Boolean) -> Unit,
    buttonState: RallyButtonState,
    buttonText: String,
    consent: TermsUi.Consent?,
    modifier: Modifier = Modifier,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
        if (consent != null) {
            // The checkbox shows whatever consent.isChecked holds and only reports toggles upward.
            // Its checked look changes only after new state arrives with an updated consent.
            TermsCheckbox(
                consent.isChecked,
                termsText,
                onTermsCheckedChange,
                onTermsLinkError,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacingMedium),
            )
        }
        // The button text, padding, click handler and enabled state are passed in that order.
        PrimaryButton(
            buttonText,
            Modifier.padding(horizontal = AppDimens.spacingMedium),
            onButtonClick,
            buttonState,
        )
    }
}

/**
 * Lays out one card per package in a single row of equal-width cells and reports taps by package
 * id.
 */
@Composable
private fun PackageSelector(
    packages: ImmutableList<ProductPackageUi>,
    selectedPackageId: Long,
    onPackageSelected: (Long) -> Unit,
) {
    // Shared between the cards so they can align to a common height
    val sharedHeight = remember { mutableIntStateOf(0) }
    // IntrinsicSize.Max makes the row as tall as its tallest child's maximum intrinsic height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
    ) {
        // A card is marked selected only when its id equals selectedPackageId. If no id matches,
        // no card is selected, even though the description above falls back to the first package.
        for (productPackage in packages) {
            // Each card receives the current shared height and a lambda that overwrites it, so a
            // report from any card replaces the previous value. weight(1f) splits the width
            // equally, so three cards each take a third of the width left after spacing.
            ProductPackageCard(
                productPackage,
                productPackage.id == selectedPackageId,
                { onPackageSelected(productPackage.id) },
                sharedHeight.intValue,
                { sharedHeight.intValue = it },
                Modifier.weight(1f),
            )
        }
    }
}
