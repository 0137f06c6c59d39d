/*
 * Renders one variant of a corporate product package screen as a scaffold with a collapsing top
 * bar, a body and a footer. All of it is driven by a single CorporateProductScreenState and the
 * view model passed as callbacks. The body lists the package name, price, features, description
 * and, when no checkbox is required, the terms text. The footer holds the terms checkbox (only
 * when one is required) and the call-to-action button, whose enabled state follows the checkbox.
 * The only local screen state is a boolean that the scaffold content reports upward; it controls
 * the footer divider.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.Icon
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import unnamed.CheckboxList
import unnamed.CorporateProductScreenState
import unnamed.LinkifiedText
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.Spacing
import unnamed.HtmlUtils
import unnamed.toAnnotatedString

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorporateProductPackageRevampV2VariantBScreen(
    state: CorporateProductScreenState,
    callbacks: CorporateProductPackageRevampV2VariantBViewModel,
    modifier: Modifier = Modifier
) {
    // Exit-until-collapsed behaviour shrinks the top bar as content scrolls up; it only reacts
    // because the scaffold modifier below attaches its nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )

    // Holds the last boolean reported by VariantBScaffoldContent; Footer reads it to animate its
    // top divider in or out.
    var bottomSheetOpen by remember { mutableStateOf(false) }

    // Intercepts the system back press while this screen is composed, so default back navigation
    // does not run and onViewLoaded is invoked instead.
    BackHandler(onBack = callbacks::onViewLoaded)

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CorporateProductPackageRevampV2VariantBTopBar(scrollBehavior, state, callbacks)
        },
        bottomBar = {
            // The footer shows only when the screen is neither loading nor in error.
            if (!state.isLoading && !state.isError) {
                // An empty Modifier is passed because the footer needs no outer sizing of its own.
                Footer(bottomSheetOpen, state, callbacks, Modifier)
            }
        },
        // The body switches between loading, error and the main content and overlays the error sheet
        // (VariantBScaffoldContent, as the compiled screen's Scaffold content does).
        content = { innerPadding ->
            VariantBScaffoldContent(innerPadding, state, callbacks) {
                // Writing this state recomposes the bottom bar, so the footer divider appears or
                // disappears with the reported value.
                bottomSheetOpen = it
            }
        }
    )
}

@Composable
fun CorporateProductPackageRevampV2VariantBInternal(
    state: CorporateProductScreenState,
    callbacks: CorporateProductPackageRevampV2VariantBViewModel,
    onCanScrollForwardChange: (Boolean) -> Unit
) {
    // Scroll state is local, so scroll position resets if this composable leaves composition.
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel.
    val canScrollForward = remember { derivedStateOf { scrollState.canScrollForward } }
    // rememberUpdatedState lets the effect below call the newest callback without restarting when
    // the caller passes a new lambda.
    val currentOnCanScrollForwardChange by rememberUpdatedState(onCanScrollForwardChange)

    // Tells the caller whenever the scrollable content changes between fully shown and cut off.
    LaunchedEffect(canScrollForward.value) {
        // The effect is keyed on the boolean, so it runs once on first composition and again each
        // time the value changes.
        currentOnCanScrollForwardChange(canScrollForward.value)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacingMedium.dp)
            .verticalScroll(scrollState)
            .testTag("corporate_product_package_revamp_v2_variantB_screen_main_content")
    ) {

        Spacer(Modifier.height(Spacing.spacingSmall.dp))

        val packageUiModel = state.model
        productSection(
            packageUiModel.packageName,
            packageUiModel.packagePrice,
            packageUiModel.packageServiceFee,
            packageUiModel.featuresSectionHeader,
            packageUiModel.features
        )

        Spacer(Modifier.height(Spacing.spacingMedium.dp))

        joinedText(packageUiModel.packageDescription)

        Spacer(Modifier.height(Spacing.spacingSmall.dp))

        // Terms appear here only when no checkbox is required; when one is required, the same text
        // is shown beside the checkbox in the footer instead.
        if (!packageUiModel.isCheckboxRequired) {
            linkText(
                packageUiModel.termsAndConditionText,
                callbacks::handlePublicUrl
            )
            Spacer(Modifier.height(Spacing.spacingSmall.dp))
        }
    }
}

@Composable
fun Footer(
    isOpen: Boolean,
    state: CorporateProductScreenState,
    callbacks: CorporateProductPackageRevampV2VariantBViewModel,
    modifier: Modifier
) {
    val packageUiModel = state.model
    // Parses the terms HTML into styled text on each recomposition, using the accent and secondary
    // palette colours.
    val text = HtmlUtils.fromHtml(packageUiModel.termsAndConditionText).toAnnotatedString(
        LocalColorPalette.current.accent,
        LocalColorPalette.current.textSecondary,
        false
    )
    Column(modifier = modifier) {
        // The divider animates in and out with isOpen rather than switching abruptly.
        AnimatedVisibility(visible = isOpen) {
            HorizontalDivider()
        }
        // Without a required checkbox the button is always enabled.
        val buttonState = if (packageUiModel.isCheckboxRequired) {
            // Example: checkbox required and not yet selected gives DISABLED; ticking it
            // recomposes with ENABLED.
            when (state.isCheckboxSelected) {
                true -> RallyButtonState.ENABLED
                false -> RallyButtonState.DISABLED
            }
        } else {
            RallyButtonState.ENABLED
        }
        // The checkbox toggle is wired to setInProgress and the button to onContinueClicked; links
        // in the terms go to handlePublicUrl.
        footerActions(
            text,
            buttonState,
            packageUiModel.ctaText,
            packageUiModel.isCheckboxRequired,
            state.isCheckboxSelected,
            callbacks::setInProgress,
            callbacks::onContinueClicked,
            callbacks::handlePublicUrl
        )
    }
}

@Composable
fun footerActions(
    text: AnnotatedString,
    state: RallyButtonState,
    ctaText: String,
    isCheckboxVisible: Boolean,
    isCheckboxSelected: Boolean,
    onToggleChkbox: (Boolean) -> Unit,
    onClickCta: () -> Unit,
    onHandleUrl: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The checkbox is skipped when its label would be empty, even if the model requires one,
        // leaving only the button.
        if (isCheckboxVisible && text.text.length > 0) {
            CheckboxList(
                isCheckboxSelected,
                text,
                onToggleChkbox,
                onHandleUrl,
                Modifier.fillMaxWidth().padding(horizontal = Spacing.spacingMedium.dp)
            )
        }
        // The button itself enforces the passed state; this composable does not check the checkbox
        // before calling onClickCta.
        PrimaryButton(
            ctaText,
            Modifier.padding(horizontal = Spacing.spacingMedium.dp),
            onClickCta,
            state
        )

        // Trailing spacer keeps a gap below the button above the screen edge.
        Spacer(Modifier.height(Spacing.spacingMedium.dp))
    }
}

/**
 * Callers pass the package name as image, the service fee as perMonth and the features header as
 * label.
 */
@Composable
fun productSection(
    image: String,
    price: String,
    perMonth: String?,
    label: String?,
    featureDescriptions: List<String>,
    modifier: Modifier = Modifier
) {
    // The border is drawn before the padding, so the rounded outline wraps the padded content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, LocalColorPalette.current.border, RoundedCornerShape(Spacing.spacingMedium.dp))
            .padding(Spacing.spacingMedium.dp)
    ) {
        // The image string is displayed as the heading text; the icon comes from LocalIcons, not
        // from this value.
        val currentImageUrl = image
        Icon(
            painter = painterResource(LocalIcons.current.b2BIcon),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = LocalColorPalette.current.accent
        )
        Spacer(Modifier.height(Spacing.spacingSmall.dp))
        Text(
            text = currentImageUrl,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.heading
        )
        Spacer(Modifier.height(Spacing.spacingSmall.dp))
        // A null or empty perMonth leaves only the price on this line.
        styledText(price, perMonth)
        HorizontalDivider(Modifier.padding(vertical = Spacing.spacingMedium.dp))
        bulletList(
            label,
            featureDescriptions
        )
    }
}

@Composable
fun bulletList(
    title: String?,
    bulletList: List<String>,
    modifier: Modifier = Modifier
) {
    // The outer column always fills the width; the caller's modifier is applied only to the inner
    // list of bullets.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is omitted entirely, so the bullets start at the top of the column.
        if (title != null) {
            Text(
                text = title,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.subtitle
            )
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list renders no rows, leaving only the title if present.
            for (t in bulletList) {
                titleWithIcon(text = t)
            }
        }
    }
}

@Composable
fun titleWithIcon(text: String, modifier: Modifier = Modifier) {
    // Each item is a row with the bullet icon vertically centred against its text.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(LocalIcons.current.bulletPoint),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColorPalette.current.accent
        )
        Text(
            text = text,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun styledText(
    label: String,
    value: String?,
    modifier: Modifier = Modifier
) {
    val labelColor = LocalColorPalette.current.textPrimary
    val valueColor = LocalColorPalette.current.textSecondary
    val annotatedString =
        buildAnnotatedString {
            // Both spans are bold; only their colours differ, primary for the label and secondary
            // for the value.
            withStyle(SpanStyle(color = labelColor, fontWeight = FontWeight.Bold)) {
                append(label)
            }
            // The separating space is added inside the value span only when a value exists, so a
            // bare label has no trailing space. Example: label "49" and value "per month" give "49
            // per month".
            if (!value.isNullOrEmpty()) {
                withStyle(SpanStyle(color = valueColor, fontWeight = FontWeight.Bold)) {
                    append(" ")
                    append(value)
                }
            }
        }

    Text(
        text = annotatedString,
        modifier = modifier.fillMaxWidth(),
        style = LocalAppTypography.current.body.copy(fontSize = 16.sp)
    )
}

@Composable
fun joinedText(
    list: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All entries become one paragraph joined by single spaces, for example ["A.", "B."]
        // becomes "A. B."; an empty list renders an empty text.
        Text(
            text = list.joinToString(" "),
            modifier = Modifier.fillMaxWidth(),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.caption
        )
    }
}

@Composable
fun linkText(content: String, function: (String) -> Unit, modifier: Modifier = Modifier) {
    // The HTML is parsed with the same colours as the footer checkbox text, and the callback is
    // handed to LinkifiedText for link handling.
    LinkifiedText(
        HtmlUtils.fromHtml(content).toAnnotatedString(
            LocalColorPalette.current.accent,
            LocalColorPalette.current.textSecondary,
            false
        ),
        function,
        modifier.fillMaxWidth()
    )
}
