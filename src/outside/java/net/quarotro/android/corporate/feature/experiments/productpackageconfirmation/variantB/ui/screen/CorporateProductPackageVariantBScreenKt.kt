/*
 * Renders a product package confirmation screen as a Scaffold with a top bar, a scrollable body of
 * features and selectable package cards, and a bottom bar holding the terms and a submit button.
 * All data comes down from one PackageSelectionState, and user actions go back up through
 * ProductPackageViewModelCallbacks. The body reports whether it has scrolled away from the top,
 * and ProductPackageBottomSheet keeps that flag in local state so the bottom bar can show a
 * divider. A modal sheet with more package cards is composed only while a sheet event is supplied,
 * and its clicks go to the sheet content's own handlers rather than to the callbacks.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen

import android.text.Spanned
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.ProductPackageViewModelCallbacks
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import unnamed.CorporateBottomSheetState
import unnamed.FeatureDetailVariantBModel
import unnamed.LoadingIndicator
import unnamed.LocalRallyIcons
import unnamed.PackageSelectionState
import unnamed.ProductPackageSheetContent
import unnamed.ProductPackageTopBar
import unnamed.ProductPackageVariantBModel
import unnamed.R
import unnamed.RallyTheme
import unnamed.Spacing2
import unnamed.TermsAndConditionsVariantB
import unnamed.TermsCheckbox
import unnamed.TermsText
import unnamed.parseHtml
import unnamed.prepareHtml
import unnamed.toAnnotatedString

/**
 * Lays out an optional feature block, one card per package and a closing disclaimer, spaced extra
 * large apart. A card counts as selected when its id equals content.selectedId. That selected card
 * gets a null click handler, so tapping it again does nothing, while every other card reports
 * itself through onPackageSelected. When selectedId is null no card matches, so every card is
 * unselected and clickable.
 */
@Composable
internal fun PackageSelectionContent(
    state: PackageSelectionState,
    callback: ProductPackageViewModelCallbacks,
) {
    val content = state.content
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing2.extraLarge),
    ) {
        // The feature block and its leading spacer appear together only when details has entries;
        // with an empty list the package column becomes the first child.
        if (content.details.isNotEmpty()) {
            Spacer(Modifier.height(Spacing2.medium))
            ProductPackageFeatures(
                isBusiness = state.isBusiness,
                title = content.businessInfoText,
                features = content.details,
                callback = callback,
            )
        }

        Column(modifier = Modifier.padding(horizontal = Spacing2.medium)) {
            val selectedId = content.selectedId
            content.packages.forEach { pkg ->
                val isSelected = selectedId == pkg.id
                ProductPackageCard(
                    title = pkg.name.resolve(),
                    description = pkg.description.resolve(),
                    isEnabled = state.isEnabled,
                    modifier = if (isSelected) {
                        Modifier.testTag("corporate_product_package_screen_selected_package")
                    } else {
                        Modifier.testTag("corporate_product_package_screen_unselected_package")
                    },
                    isSelected = isSelected,
                    onClick = if (!isSelected) {
                        { callback.onPackageSelected(pkg) }
                    } else {
                        null
                    },
                )
            }
        }

        DisclaimerText(text = content.disclaimer)
    }
}

/**
 * Shows a header, one checkmark row per feature and, for business users only, a tappable info
 * link. The whole column merges its descendants' semantics, so accessibility services read the
 * block as a single node.
 */
@Composable
private fun ProductPackageFeatures(
    isBusiness: Boolean,
    title: String?,
    features: List<FeatureDetailVariantBModel>,
    callback: ProductPackageViewModelCallbacks,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing2.medium)
            .semantics(mergeDescendants = true) {}
            .testTag("corporate_product_package_screen_feature_list"),
        verticalArrangement = Arrangement.spacedBy(Spacing2.small),
    ) {
        Text(
            text = stringResource(R.string.product_package_features_overview_title),
            modifier = Modifier.fillMaxWidth(),
            color = RallyTheme.colors.textPrimary,
            style = RallyTheme.typography.body,
        )

        // Each feature gets its own row of icon plus name, in list order; an empty list leaves
        // only the header.
        for (feature in features) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing2.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkmark is decorative with no content description, so the feature name
                // carries the meaning for screen readers.
                Image(
                    painter = painterResource(LocalRallyIcons.current.checkmark),
                    contentDescription = null,
                    modifier = Modifier.size(Spacing2.large),
                    colorFilter = ColorFilter.tint(RallyTheme.colors.iconAccent),
                )
                Text(
                    text = feature.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = RallyTheme.colors.textSecondary,
                    style = RallyTheme.typography.body,
                )
            }
        }

        // When title is null the link renders as empty text, but the clickable area and its button
        // role remain in place.
        if (isBusiness) {
            Column(modifier = Modifier.testTag("corporate_product_package_screen_business_info_button")) {
                Spacer(Modifier.size(Spacing2.small))
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = true,
                            role = Role.Button,
                            onClick = callback.onBusinessInfoClick,
                        ),
                    color = RallyTheme.colors.accent,
                    style = RallyTheme.typography.body,
                )
            }
        }
    }
}

@Composable
private fun DisclaimerText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = Spacing2.medium),
        color = RallyTheme.colors.textSecondary,
        style = RallyTheme.typography.footnote,
    )
}

/**
 * Hosts the scrollable body inside the Scaffold padding and shows either a loading indicator or
 * the package content. It also turns the scroll offset into a scrolled or not scrolled flag for
 * its caller.
 */
@Composable
private fun CorporateProductPackageScreenInternal(
    contentPadding: PaddingValues,
    state: PackageSelectionState,
    callback: ProductPackageViewModelCallbacks,
    onScrolledChange: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every pixel; scrolling
    // from 0 to 1 to 40 produces one change, from false to true.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
    // Reading the latest lambda through rememberUpdatedState lets the effect below call a new
    // callback without having to restart.
    val currentOnScrolledChange by rememberUpdatedState(onScrolledChange)

    // Reports every change of the scrolled state to the caller
    LaunchedEffect(isScrolled) {
        currentOnScrolledChange(isScrolled)
    }

    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Spacing2.extraLarge),
    ) {
        // While loading, the content is replaced entirely, so no cards or disclaimer are shown.
        if (state.content.isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .weight(1F)
                    .testTag("corporate_product_package_screen_loading_indicator"),
            )
        } else {
            PackageSelectionContent(
                state = state,
                callback = callback,
            )
        }
        // A trailing gap keeps the last item clear of the bottom edge of the scroll area.
        Spacer(Modifier.height(Spacing2.medium))
    }
}

/**
 * Public entry point that wires the state and callbacks into the Scaffold slots. It owns the
 * scroll flag that links the body to the bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductPackageBottomSheet(
    callback: ProductPackageViewModelCallbacks,
    state: PackageSelectionState,
    sheetState: CorporateBottomSheetState,
    event: RallyBottomSheetEvent?,
    modifier: Modifier = Modifier,
) {
    // The top bar collapses as the content scrolls up, driven by the nested scroll connection
    // attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The flag is written by the body through onScrolledChange and read by SubmitSection to decide
    // whether to show the divider.
    var isScrolled by remember { mutableStateOf(false) }

    // The system back gesture is routed to onDismiss instead of the default back handling.
    BackHandler { callback.onDismiss() }

    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("corporate_product_package_screen_content"),
        topBar = {
            ProductPackageTopBar(
                scrollBehavior = scrollBehavior,
                state = state,
                callback = callback,
            )
        },
        bottomBar = {
            SubmitSection(
                terms = state.terms,
                isSubmitEnabled = state.isSubmitEnabled,
                buttonText = state.submitButtonText,
                onSubmit = callback::onSubmit,
                onTermsChecked = callback::onTermsChecked,
                showDivider = isScrolled,
                onLinkClick = callback::onLinkClick,
                modifier = Modifier,
            )
        },
    ) { paddingValues ->
        CorporateProductPackageScreenInternal(
            contentPadding = paddingValues,
            state = state,
            callback = callback,
            onScrolledChange = { isScrolled = it },
        )
        // The sheet is composed inside the Scaffold content but draws nothing while event is null.
        MoreOptionsSheet(
            sheetEvent = event,
            selectedId = state.content.selectedId,
            packages = state.content.packages,
            sheetContent = sheetState.content,
            isEnabled = state.isEnabled,
        )
    }
}

/**
 * Draws one rounded package card with an optional label, a title and a description. Selection adds
 * a border, a faint accent tint and selected text colors, and plays a haptic tick.
 */
@Composable
private fun ProductPackageCard(
    title: String,
    description: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    label: String = "",
    isSelected: Boolean,
    onClick: (() -> Unit)?,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // The effect restarts whenever isSelected changes, but it fires haptics only when the value is
    // true, either when a card becomes selected or when it is first composed already selected.
    // Deselecting a card plays nothing.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
        }
    }

    val cornerRadius = 8.dp
    val colors = RallyTheme.colors
    // A null onClick yields no clickable modifier, so the card has no ripple and no click
    // semantics.
    val clickModifier = if (onClick != null) Modifier.clickable { onClick() } else null
    val selectedModifier = if (isSelected) {
        Modifier
            .border(2.dp, colors.borderSelected, RoundedCornerShape(cornerRadius))
            .background(colors.accent.copy(alpha = 0.06F))
    } else {
        Modifier
    }
    val contentPadding = 16.dp

    // Modifier order matters here: clip comes first so the backgrounds and border are rounded, and
    // the click area and border come before the padding so that both cover the whole card. The
    // selection tint is drawn over cardBackground at 6% alpha.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(colors.cardBackground)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .then(clickModifier ?: Modifier)
            .then(selectedModifier)
            .padding(vertical = contentPadding)
            .padding(horizontal = contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing2.small),
    ) {
        // Blank labels are skipped, so the default empty label adds no row and no spacing.
        if (label.isNotBlank()) {
            Text(
                text = label,
                color = if (isSelected) colors.textSelected else colors.textPrimary,
                style = RallyTheme.typography.body,
            )
        }
        Text(
            text = title,
            color = if (isSelected) colors.textSelected else colors.textPrimary,
            style = RallyTheme.typography.title,
        )
        // With isEnabled false only the title remains; the description and its test tag are left
        // out.
        if (isEnabled) {
            Text(
                text = description,
                modifier = Modifier.testTag("corporate_product_package_screen_product_package_description"),
                color = if (isSelected) colors.textSelected else colors.textSecondary,
                style = RallyTheme.typography.caption,
            )
        }
    }
}

/**
 * Converts the terms HTML into a styled annotated string and works out the submit button state
 * from the submit flag and the terms checkbox. It then hands both to TermsAndSubmitButton under a
 * divider that only shows while scrolled.
 */
@Composable
private fun SubmitSection(
    terms: TermsAndConditionsVariantB,
    isSubmitEnabled: Boolean,
    buttonText: String,
    onSubmit: () -> Unit,
    onTermsChecked: (Boolean) -> Unit,
    showDivider: Boolean,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
) {
    val colors = RallyTheme.colors
    // The raw terms go through prepareHtml and parseHtml into a Spanned, which is then converted
    // with the accent and secondary text colors.
    val spanned: Spanned = parseHtml(prepareHtml(terms.text))
    val termsText = toAnnotatedString(spanned, colors.accent, colors.textSecondary, false)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing2.small),
    ) {
        // The divider animates in and out with showDivider, which mirrors whether the body is
        // scrolled away from the top.
        AnimatedVisibility(visible = showDivider) {
            HorizontalDivider()
        }
        val checkbox = terms.checkbox
        // Without a terms checkbox only the submit flag decides the button state
        val buttonState = when (isSubmitEnabled) {
            true -> checkbox?.let {
                when (it.isChecked) {
                    true -> RallyButtonState.ENABLED
                    false -> RallyButtonState.DISABLED
                }
            } ?: RallyButtonState.ENABLED
            false -> RallyButtonState.DISABLED
        }
        TermsAndSubmitButton(
            termsText = termsText,
            onTermsChecked = onTermsChecked,
            onSubmit = onSubmit,
            buttonState = buttonState,
            buttonText = buttonText,
            checkbox = checkbox,
            onLinkClick = onLinkClick,
        )
    }
}

/**
 * Shows the terms as plain linked text when there is no checkbox, or as a checkbox with the same
 * text otherwise. The primary button follows below in the given state.
 */
@Composable
private fun TermsAndSubmitButton(
    termsText: AnnotatedString,
    onTermsChecked: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    buttonState: RallyButtonState,
    buttonText: String,
    checkbox: TermsAndConditionsVariantB.Checkbox?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing2.medium),
    ) {
        if (checkbox == null) {
            TermsText(
                text = termsText,
                onLinkClick = onLinkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing2.medium),
            )
        } else {
            TermsCheckbox(
                isChecked = checkbox.isChecked,
                text = termsText,
                onCheckedChange = onTermsChecked,
                onLinkClick = onLinkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing2.medium)
                    .testTag("corporate_product_package_screen_terms_checkbox"),
            )
        }
        PrimaryButton(
            text = buttonText,
            modifier = Modifier
                .padding(horizontal = Spacing2.medium)
                .testTag("corporate_product_package_screen_submit_button"),
            onClick = onSubmit,
            buttonState = buttonState,
        )
    }
}

/**
 * Composes a modal sheet listing every package only while a sheet event exists; a null event
 * returns before anything is composed. Card taps and dismissal go to the sheet content's own
 * handlers.
 */
@Composable
private fun MoreOptionsSheet(
    sheetEvent: RallyBottomSheetEvent?,
    selectedId: Long?,
    packages: List<ProductPackageVariantBModel>,
    sheetContent: ProductPackageSheetContent,
    isEnabled: Boolean,
    vararg keys: Boolean,
) {
    if (sheetEvent == null) return
    // Keyed on the event, so onShown runs each time the event changes to VISIBLE and not on every
    // recomposition while it stays visible.
    LaunchedEffect(sheetEvent) {
        if (sheetEvent == RallyBottomSheetEvent.VISIBLE) {
            sheetContent.onShown()
        }
    }
    ModalBottomSheet(
        event = sheetEvent,
        isDismissible = true,
        onDismissRequest = sheetContent.onDismiss,
    ) {
        // Unlike the main list, every card here, including the selected one, is clickable. The
        // cards carry no test tags.
        packages.forEach { pkg ->
            val isSelected = selectedId == pkg.id
            ProductPackageCard(
                title = pkg.name.resolve(),
                description = pkg.description.resolve(),
                isEnabled = isEnabled,
                isSelected = isSelected,
                onClick = { sheetContent.onPackageSelected(pkg) },
            )
        }
    }
}
