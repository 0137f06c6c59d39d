/*
 * Draws the product package page as a Scaffold with a collapsing top bar, a scrolling body and a
 * footer that holds the submit button and the terms. All content is read from
 * CorporateProductPackageScreenState, and every tap is routed straight to a
 * CorporateProductPackageViewModel method. The body and the footer share one piece of local state:
 * the body reports from its scroll position whether more content lies below, and the footer uses
 * that to show its divider. While formState.isLoading is true, the body shows a loading indicator
 * and the footer is left out.
 */
@file:JvmName("CorporateProductPackageScreenKt")

package net.quarotro.android.corporate.feature.productpackage.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel
import net.quarotro.android.R
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TopBarMode
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import unnamed.TermsCheckbox
import unnamed.CorporateProductPackageScreenState
import unnamed.CorporateProductPackagesModel
import unnamed.LinkifiedText
import unnamed.LoadingIndicator
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.LocalAppTypography
import unnamed.FormState
import unnamed.CorporateBottomSheetState
import unnamed.BottomSheet
import unnamed.Dimens
import unnamed.HtmlUtils
import unnamed.LocalIcons
import unnamed.Terms
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.TopBarTrailingIcon
import unnamed.linkifyToHtml
import unnamed.toAnnotatedString

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorporateProductPackageScreen(
    state: CorporateProductPackageScreenState,
    sheetState: CorporateBottomSheetState,
    callbacks: CorporateProductPackageViewModel,
    modifier: Modifier = Modifier,
) {
    // Passing rememberTopAppBarState() keeps the collapse offset across recompositions. Its
    // nestedScrollConnection is attached to the Scaffold below so that scrolling the body
    // collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Despite its name, this flag only drives the footer divider. It is set to whether the body
    // can still scroll down, and it starts false until the body's first report. The top bar's back
    // arrow uses state.isBackVisible instead.
    val isBackVisible = remember { mutableStateOf(false) }

    // System back goes to the same onBack as the top bar's arrow, so both back paths reach the
    // view model in one way.
    BackHandler(onBack = callbacks::onBack)

    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("corporate_product_package_screen_content"),
        topBar = {
            CorporateProductPackageTopBar(
                state = state,
                scrollBehavior = scrollBehavior,
                onBackClick = callbacks::onBack,
                onCloseClick = callbacks::dismissFlow,
            )
        },
        bottomBar = {
            // Nothing is drawn in the bar while the packages load (as the compiled CorporateProductPackageFooter).
            if (!state.formState.isLoading) {
                // The submit button calls onRetry, checking the terms calls setEnabled, and a link
                // in the terms text calls onHandleUrlError with the link's string.
                BottomBar(
                    formState = state.formState,
                    showDivider = isBackVisible.value,
                    onSubmitClick = callbacks::onRetry,
                    onTermsCheckedChange = callbacks::setEnabled,
                    onTermsClick = callbacks::onHandleUrlError,
                    modifier = Modifier.padding(bottom = Dimens.spaceM).navigationBarsPadding().fillMaxWidth().testTag("corporate_product_package_screen_footer"),
                )
            }
        },
    ) { paddingValues ->
        CorporateProductPackageScreenInternal(
            paddingValues = paddingValues,
            state = state,
            setSubmitButtonVisible = { isBackVisible.value = it },
        )
        // The page's sheet (a failed account creation, a link that cannot open) is drawn over the packages.
        BottomSheet(sheetState)
    }
}

@Composable
private fun CorporateProductPackageScreenInternal(
    paddingValues: PaddingValues,
    state: CorporateProductPackageScreenState,
    setSubmitButtonVisible: (Boolean) -> Unit,
) {
    // This scroll state is owned here, and only this composable reads it to tell whether more
    // content lies below.
    val scrollState = rememberScrollState()

    // True while the content can still be scrolled further down
    val isButtonVisible = remember { derivedStateOf { scrollState.canScrollForward } }
    // This wraps the callback so the effect below always calls the latest lambda without being
    // restarted when the Scaffold passes a new one.
    val currentSetSubmitButtonVisible by rememberUpdatedState(setSubmitButtonVisible)

    // The effect restarts only when the derived value flips. The parent is told once per change,
    // not on every scroll frame. For example, scrolling to the bottom makes canScrollForward
    // false, so the divider is hidden.
    LaunchedEffect(isButtonVisible.value) {
        currentSetSubmitButtonVisible(isButtonVisible.value)
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceL),
    ) {
        // Only the loading flag chooses the branch, and the package content is built only from
        // formState.model once loading ends.
        when {
            state.formState.isLoading -> {
                LoadingIndicator(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("corporate_product_package_screen_loading_indicator"),
                )
            }
            else -> PackageContent(
                state
            )
        }
        // This trailing gap keeps the last text from ending flush with the area above the footer.
        Spacer(modifier = Modifier.height(Dimens.spaceM))
    }
}

@Composable
private fun PackageContent(
    state: CorporateProductPackageScreenState
) {
    Column(
        modifier = Modifier.padding(Dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceL),
    ) {

        // With an empty featureDetailList, the feature card is left out and only the legal text is
        // shown. The legal text is drawn in every case.
        with(state.formState.model) {
            if(featureDetailList.isNotEmpty()){
                ProductItems(featureDetailList)
            }
            InfoText(legal)
        }

    }
}

/**
 * A null option means the terms need no agreement, so only the linked text is shown. A non-null
 * option shows a checkbox whose checked value is option.isAgreedWithTermsAndConditions.
 */
@Composable
private fun TermsCheckbox(
    option: Terms.TermsOption?,
    termsAndConditions: AnnotatedString,
    onCheckedChange: (Boolean) -> Unit,
    onTermsError: (String) -> Unit,
    modifier: Modifier,
) {

    if (option == null) {
        LinkifiedText(
            termsAndConditions,
            onTermsError,
            modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spaceM),
        )
    } else {
        // The Boolean first argument means this call resolves to the imported TermsCheckbox, not
        // back into this function, since that parameter here takes a Terms.TermsOption?.
        TermsCheckbox(
            option.isAgreedWithTermsAndConditions,
            termsAndConditions,
            onCheckedChange,
            onTermsError,
            modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spaceM)
                .testTag("corporate_product_package_screen_terms_checkbox"),
        )
    }

}

@Composable
private fun ProductItems(
    featureDetailList: ImmutableList<CorporateProductPackagesModel.FeaturesDetail>
) {

    // Merging descendants lets accessibility services read the whole feature card as one node
    // instead of one node per row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorPalette.current.surfaceSecondary, RoundedCornerShape(Dimens.spaceM))
            .padding(Dimens.spaceM)
            .semantics(mergeDescendants = true) {}
            .testTag("corporate_product_package_screen_feature_list"),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ){
        featureDetailList.forEach { feature ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The check icon is decorative, hence the null content description. Each row is
                // announced through its title text alone.
                Image(
                    painter = painterResource(LocalRallyIcons.current.check),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(LocalColorPalette.current.accent),
                )
                Text(
                    text = feature.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.bodyMedium,
                )
            }
        }
    }
}

@Composable
private fun InfoText(
    legal: String,
) {
    Text(
        text = legal,
        color = LocalColorPalette.current.textSecondary,
        style = LocalAppTypography.current.bodySmall,
    )
}

@Composable
private fun BottomBar(
    formState: FormState,
    showDivider: Boolean,
    onSubmitClick: () -> Unit,
    onTermsCheckedChange: (Boolean) -> Unit,
    onTermsClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Every value below, such as termsAndConditions, selectedProductPackageId, productPackageList
    // and submitButtonText, comes from formState.model.
    with(formState.model) {
        val linkColor = LocalColorPalette.current.accent
        val textColor = LocalColorPalette.current.textSecondary

        // The terms string is first linkified to HTML, then parsed and turned into an
        // AnnotatedString with link and body colours. This work is redone only when
        // termsAndConditions changes, so the colours are the ones read when that value was last
        // remembered.
        val termsText = remember(termsAndConditions) {
            HtmlUtils.fromHtml(termsAndConditions.text.linkifyToHtml()).toAnnotatedString(linkColor, textColor, false)
        }

        Column(
            modifier = modifier,
        ) {
            // The divider fades in only while the body still has content hidden below the footer.
            AnimatedVisibility(visible = showDivider) {
                HorizontalDivider()
            }
            Spacer(modifier = Modifier.height(Dimens.spaceM))

            val agreement = termsAndConditions.option

            // Without a selected package the button stays disabled; otherwise it follows the agreement checkbox
            val state = when (selectedProductPackageId != null) {
                // When a package is selected, a null option means there is no checkbox to require,
                // so the button is ENABLED. For example, with a selected id and an option whose
                // agreement is false, the button is DISABLED until the box is checked.
                true -> agreement?.let {
                    when (it.isAgreedWithTermsAndConditions) {
                        true -> RallyButtonState.ENABLED
                        false -> RallyButtonState.DISABLED
                    }
                } ?: RallyButtonState.ENABLED
                false -> RallyButtonState.DISABLED
            }

            // Only the first package in productPackageList supplies the header. An empty list
            // gives an empty title and subtitle, and the blank subtitle is then not drawn.
            SubmitSection(
                title = productPackageList.firstOrNull()?.title ?: "",
                subTitle = productPackageList.firstOrNull()?.description ?: "",
                termsText = termsText,
                onCheckedChange = onTermsCheckedChange,
                onSubmitClick = onSubmitClick,
                state = state,
                buttonText = submitButtonText,
                option = agreement,
                onTermsClick = onTermsClick,
            )
        }
    }
}

/**
 * The title is always drawn, even when empty. The description line is added only when it holds
 * non-whitespace text.
 */
@Composable
fun SectionHeader(
    title: String,
    description: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleSmall,
        )
        if (description.isNotBlank()) {
            Text(
                text = description,
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}

@Composable
private fun SubmitSection(
    title: String,
    subTitle: String,
    termsText: AnnotatedString,
    onCheckedChange: (Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    state: RallyButtonState,
    buttonText: String,
    option: Terms.TermsOption?,
    onTermsClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The order is header, then button, then terms, so the terms and checkbox sit below the submit
    // button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceM),
    ) {
        SectionHeader(
            title = title,
            description = subTitle,
            modifier = Modifier.padding(horizontal = Dimens.spaceM),
        )
        PrimaryButton(
            buttonText,
            Modifier
                .padding(horizontal = Dimens.spaceM)
                .testTag("corporate_product_package_screen_submit_button"),
            onSubmitClick,
            state,
        )
        TermsCheckbox(
            option,
            termsText,
            onCheckedChange,
            onTermsClick,
            Modifier.padding(horizontal = Dimens.spaceM),
        )
    }
}

/**
 * The page's top bar (the compiled CorporateProductPackageTopBar, written as Kotlin): the state's title in a top bar
 * that collapses with the content, its back arrow while the state shows it, and the dismiss icon that ends the flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CorporateProductPackageTopBar(
    state: CorporateProductPackageScreenState,
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The back arrow follows state.isBackVisible from the screen state, not the scroll-driven
    // local flag of the same name. The close icon's accessibility label comes from a string
    // resource.
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(state.title, TopBarMode.Dynamic),
        state.isBackVisible,
        onBackClick,
        TopBarTrailingIcon(
            LocalIcons.current.closeIcon,
            stringResource(R.string.product_package_top_bar_icon_content_description),
            onCloseClick,
        ),
    )
}
