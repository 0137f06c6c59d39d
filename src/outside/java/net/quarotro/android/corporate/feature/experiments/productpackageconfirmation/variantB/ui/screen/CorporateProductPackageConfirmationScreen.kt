/*
 * Builds a Compose confirmation screen with a collapsing top bar, scrollable billing content, a
 * fixed footer holding a title, a description and a call-to-action button, and a bottom sheet. The
 * scaffold's nested-scroll connection lets scrolling the content collapse the top bar. The content
 * reports whether it can still scroll further down. The screen stores that flag and passes it to
 * the footer, where it shows or hides an animated block above the footer text. System back and the
 * top bar both receive onBackClick, while the dismiss, CTA and link-error callbacks pass straight
 * through.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

import unnamed.AppText
import unnamed.BackEventHandler
import unnamed.ConfirmationFooterSingletons
import androidx.compose.foundation.layout.PaddingValues
import unnamed.CorporateBottomSheetState
import unnamed.CorporateProductPackageConfirmationBottomSheet
import unnamed.CorporateProductPackageConfirmationScreenState
import unnamed.CorporateProductPackageConfirmationTopBar
import unnamed.Gap
import unnamed.HtmlText
import unnamed.ImmutableLists
import unnamed.LaunchedKeyEffect
import unnamed.LinkifiedText
import unnamed.LocalColorTokens
import unnamed.LocalIconSet
import unnamed.LocalTypographyTokens
import unnamed.Paddings
import unnamed.ProductStringIds
import unnamed.ScreenScaffold
import unnamed.ScrollHelpers
import unnamed.SheetAction
import unnamed.Spacing2
import unnamed.stringRes
import unnamed.TextAlignment

/**
 * Owns only the scroll behavior and the footer flag; everything else comes from the caller's state
 * and sheetState.
 */
@Composable
internal fun CorporateProductPackageConfirmationScreen(
    state: CorporateProductPackageConfirmationScreenState,
    sheetState: CorporateBottomSheetState,
    onBackClick: SheetAction,
    onDismissClick: () -> Unit,
    onCtaClick: () -> Unit,
    onHandleUrlError: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    //
    // * Data
    //
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(androidx.compose.material3.rememberTopAppBarState())
    // Starts false, so the footer's animated block stays hidden until the content first reports.
    // Only the content callback writes it and only the bottom bar reads it, which makes it the one
    // link between those two scaffold slots.
    val headerVisible = remember { mutableStateOf(false) }

    //
    // * Side effects
    //
    BackEventHandler(onBackEvent = onBackClick)

    //
    // * UI
    //
    ScreenScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CorporateProductPackageConfirmationTopBar(scrollBehavior, state, onBackClick, onDismissClick)
        },
        bottomBar = {
            CorporateProductPackageConfirmationSubmitButton(state, headerVisible.value, onCtaClick, Modifier)
        },
        content = { paddingValues ->
            CorporateProductPackageConfirmationContent(
                paddingValues,
                state,
                onVisibleChange = { headerVisible.value = it },
                onUrlError = onHandleUrlError
            )
            CorporateProductPackageConfirmationBottomSheet(sheetState = sheetState)
        }
    )
}

/**
 * Lays out the billing card, two secondary paragraphs and the HTML text in a vertically scrolling
 * column, separated by Gaps, and tells the caller through onVisibleChange whether more content
 * lies below the viewport.
 */
@Composable
internal fun CorporateProductPackageConfirmationContent(
    paddingValues: PaddingValues,
    state: CorporateProductPackageConfirmationScreenState,
    onVisibleChange: (Boolean) -> Unit,
    onUrlError: (String) -> Unit
) {
    val scrollState = ScrollHelpers.rememberScroll()
    // derivedStateOf turns the constantly changing scroll position into a Boolean that notifies
    // readers only when it flips. For example, it is true while the column is taller than the
    // viewport and becomes false once the column is scrolled to the end or if everything fits.
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }
    // Lets the effect call the newest lambda without making the lambda an effect key, so a
    // recomposition that passes a new lambda does not restart the effect.
    val currentOnVisibleChange by rememberUpdatedState(onVisibleChange)
    // Reports the derived scroll flag to the caller whenever it changes
    LaunchedKeyEffect(canScrollForward.value) {
        currentOnVisibleChange(canScrollForward.value)
    }
    // The horizontal padding and the scaffold's paddingValues are combined before scrolling is
    // added. The test tag lets UI tests find the scrolling column.
    Column(
        modifier = (ScrollHelpers.verticalScroll(
                Paddings.values(
                    Paddings.symmetric(Modifier.fillMaxSize(), horizontal = Spacing2.regular),
                    paddingValues
                ),
                scrollState
            )).testTag("corporate_product_package_confirmation_screen_content")
    ) {
        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.regular))

        RallyListRow.Item(
            RallyListItem.Variant(),
            LocalIconSet.current.billingCardIcon,
            title = RallyListItem.Title.Plain(
                stringRes(ProductStringIds.product_package_confirmation_billing_card_title),
                null
            ),
            description = RallyListItem.Subtitle.Lines(
                ImmutableLists.of(
                    stringRes(ProductStringIds.product_package_confirmation_billing_card_description)
                )
            )
        )

        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.regular))

        AppText(
            text = stringRes(ProductStringIds.product_package_confirmation_billing_description),
            color = LocalColorTokens.current.textSecondary,
            style = LocalTypographyTokens.current.body
        )
        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.small))
        AppText(
            text = stringRes(ProductStringIds.product_package_confirmation_billing_description_2),
            color = LocalColorTokens.current.textSecondary,
            style = LocalTypographyTokens.current.body
        )
        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.regular))
        // state.htmlText is parsed, annotated and styled so links use the link color and other
        // text uses the secondary color. The text fills the width and passes URL failures to
        // onUrlError as a String.
        LinkifiedText(
            HtmlText.styleLinks(
                HtmlText.annotate(HtmlText.parse(state.htmlText)),
                LocalColorTokens.current.textLink,
                LocalColorTokens.current.textSecondary,
                false
            ),
            onUrlError,
            Modifier.fillMaxWidth(1f)
        )
        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.regular))
    }
}

/**
 * The enabled flag only controls whether the shared animated content is visible; it never reaches
 * the PrimaryButton.
 */
@Composable
internal fun CorporateProductPackageConfirmationSubmitButton(
    state: CorporateProductPackageConfirmationScreenState,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Keyed on state but always ENABLED, so the button stays clickable whatever the scroll flag
    // is.
    val buttonState = remember(state) { RallyButtonState.ENABLED }
    Column(modifier = modifier) {
        AnimatedVisibility(visible = enabled, content = ConfirmationFooterSingletons.animatedContent)
        AppText(
            text = state.title,
            modifier = Paddings.symmetric(Modifier.fillMaxWidth(1f), horizontal = Spacing2.regular),
            color = LocalColorTokens.current.textPrimary,
            textAlign = TextAlignment(3),
            style = LocalTypographyTokens.current.title
        )
        Gap(unnamed.ComposeCalls.height(Modifier, Spacing2.small))
        AppText(
            text = state.description,
            modifier = Paddings.symmetric(Modifier.fillMaxWidth(1f), horizontal = Spacing2.regular),
            color = LocalColorTokens.current.textSecondary,
            textAlign = TextAlignment(3),
            style = LocalTypographyTokens.current.footnote
        )
        // Padded on all sides and tagged for UI tests. Clicks go straight to onClick, which the
        // screen wires to onCtaClick.
        PrimaryButton(
            text = stringRes(ProductStringIds.product_package_confirmation_cta),
            modifier = (Paddings.all(Modifier, Spacing2.regular)).testTag("corporate_product_package_confirmation_screen_submit_button"),
            onClick = onClick,
            state = buttonState
        )
    }
}
