/*
 * Renders the camera-parking terms-of-use modal bottom sheet, backed by a CarSettingsViewModel
 * whose uiState drives everything inside it. When the params turn visible, it records that the
 * terms were shown and asks the view model to select the car for the given registration. The sheet
 * body shows an icon, a title and a subtitle. Below them it shows either a generic-error banner,
 * or five term paragraphs plus a privacy paragraph with two inline links spliced into a translated
 * sentence. Activate and cancel buttons follow, and their enabled, disabled or loading state is
 * derived from the same load state.
 */
package net.quarotro.android.camerapark.redesigned.termsandconditions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.android.camerapark.R.string as CameraParkStrings
import unnamed.CommonStrings
import unnamed.InfoBanner
import unnamed.LoadState6
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.TermsAndConditionsUiState2
import unnamed.CarSettingsViewModel
import unnamed.ThemeColors
import unnamed.LocalAccountIconResources as ThemeIcons
import unnamed.LocalAppTypography as ThemeTypography
import unnamed.dimensions

@Composable
fun TermsAndConditionsBottomSheet(
    params: TermsAndConditionsBottomSheetParams,
    onCarSelected: ((Car?) -> Unit)? = {},
    onDismiss: (() -> Unit)?,
    onAccountSelected: ((accountType: String) -> Unit)? = {},
    viewModel: CarSettingsViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates arrive only while the host lifecycle is at
    // least started, and each new value recomposes the sheet.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    var event by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Keyed on params, so the effect restarts whenever params changes. It acts only when the new
    // state is VISIBLE, and a null carReg skips car selection while the shown event is still
    // tracked.
    LaunchedEffect(params) {
        if (params.state == RallyBottomSheetEvent.VISIBLE) {
            viewModel.trackTermsShown()
            params.carReg?.let { regNum ->
                viewModel.selectCar(regNum, params.accountId)
            }
        }
    }

    // Dismiss requests from the sheet are forwarded to onDismiss; when onDismiss is null they do
    // nothing.
    ModalBottomSheet(params.state, true, false, { onDismiss?.invoke() }) {
        TermsOfUseSection(
            state = uiState,
            onActivate = {
                viewModel.activateCameraPark { car ->
                    onCarSelected?.invoke(car)
                    event = RallyBottomSheetEvent.VISIBLE
                }
            },
            onCancel = { onDismiss?.invoke() }
        )
    }
    // (The account selection sheet stands in src/outside's TermsAndConditionsBottomSheet.2.kt.)
}

/**
 * Header of the sheet. It stacks the icon, title and subtitle 16dp apart, then the content.
 * testTagsAsResourceId exposes descendant test tags, such as the activate button's, as resource
 * IDs for UI automation.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TermsOfUseSection(
    state: TermsAndConditionsUiState2,
    onActivate: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(ThemeColors.current.surface)
            .padding(dimensions.spacing.medium)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
    ) {
        Icon(
            painter = painterResource(ThemeIcons.current.cameraParking),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = ThemeColors.current.primary
        )
        Text(
            text = stringResource(CameraParkStrings.text_camerapark_flow_terms_of_use),
            color = ThemeColors.current.textPrimary,
            style = ThemeTypography.current.title
        )
        Text(
            text = stringResource(CameraParkStrings.text_camera_parking_terms_of_use_subtitle),
            color = ThemeColors.current.textPrimary,
            style = ThemeTypography.current.subtitle
        )

        TermsBottomSheetContent(
            state = state,
            onActivate = onActivate,
            onCancel = onCancel
        )
    }
}

/**
 * Body of the sheet. The terms text or an error banner comes first, then the activate button,
 * which appears only when a car is set, and finally cancel.
 */
@Composable
fun TermsBottomSheetContent(
    state: TermsAndConditionsUiState2,
    onActivate: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val loadingState = state.uiLogicState
        val appDisplayName = state.brandName

        // Only the Generic error type replaces the terms with a banner. Other error types still
        // show the terms, but they disable the activate button below.
        if (
            loadingState is LoadState6.Error &&
            loadingState.type == LoadState6.ErrorType2.Generic
        ) {
            InfoBanner(
                title = stringResource(CameraParkStrings.text_camerapark_flow_error_title),
                body = stringResource(CameraParkStrings.text_camerapark_flow_error_description)
            )
        } else {
            val items = arrayOf(
                CameraParkStrings.text_camera_parking_terms_new_point_1,
                CameraParkStrings.text_camera_parking_terms_new_point_2,
                CameraParkStrings.text_camera_parking_terms_new_point_3,
                CameraParkStrings.text_camera_parking_terms_new_point_4,
                CameraParkStrings.text_camera_parking_terms_new_point_5
            )
            // Each point resource is formatted with the brand name as its single argument and
            // becomes its own padded paragraph.
            for (copy in items) TermsParagraph(
                buildAnnotatedString {
                    append(stringResource(copy, appDisplayName))
                }
            )

            val privacyPolicyTextFull = stringResource(
                CameraParkStrings.text_camera_parking_terms_privacy_full,
                appDisplayName
            )

            val epBrandPrimary = ThemeColors.current.primary
            val textColor = ThemeColors.current.textPrimary

            // The two link spans are built separately so they can be spliced into the privacy
            // sentence at its marker positions.
            val termsText = buildLinkText(
                epBrandPrimary,
                stringResource(CameraParkStrings.text_camera_parking_terms_and_conditions),
                stringResource(CameraParkStrings.text_camera_parking_terms_and_conditions_url),
            )

            val privacyText = buildLinkText(
                epBrandPrimary,
                stringResource(CameraParkStrings.text_camera_parking_privacy_policy),
                stringResource(CameraParkStrings.text_camera_parking_privacy_policy_url),
            )

            // The full text marks where the two links go with "#link1" and "#link2".
            val link1Index = privacyPolicyTextFull.indexOf("#link1")
            // indexOf returns -1 when a marker is absent, which the guard below checks.
            val link2Index = privacyPolicyTextFull.indexOf("#link2")
            TermsParagraph(
                buildAnnotatedString {
                    // Splicing happens only when both markers exist and #link1 comes first.
                    // Example: "Read #link1 and #link2." becomes "Read " + terms link + " and " +
                    // privacy link + ".". Otherwise the whole string, markers included, is shown
                    // as plain coloured text.
                    if (link1Index >= 0 && link2Index >= 0 && link1Index < link2Index) {
                        withStyle(SpanStyle(color = textColor)) {
                            // The plain segments get the text colour explicitly, while the link
                            // spans keep their own primary colour and underline.
                            append(privacyPolicyTextFull.substring(0, link1Index))
                        }
                        append(termsText)
                        withStyle(SpanStyle(color = textColor)) {
                            append(
                                privacyPolicyTextFull.substring(
                                    link1Index + "#link1".length,
                                    link2Index
                                )
                            )
                        }
                        append(privacyText)
                        withStyle(SpanStyle(color = textColor)) {
                            append(privacyPolicyTextFull.substring(link2Index + "#link2".length))
                        }
                    } else {
                        withStyle(SpanStyle(color = textColor)) {
                            append(privacyPolicyTextFull)
                        }
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(dimensions.spacing.medium))

        // No activate button is drawn when forCar is null, so only cancel remains.
        state.forCar?.let {
            // The when is exhaustive over LoadState6. Default enables the button, any Error
            // disables it, and Loading shows the button's loading state.
            val buttonState = when (state.uiLogicState) {
                LoadState6.Default -> RallyButtonState.ENABLED
                is LoadState6.Error -> RallyButtonState.DISABLED
                LoadState6.Loading -> RallyButtonState.LOADING
            }
            PrimaryButton(
                text = stringResource(CameraParkStrings.text_camera_parking_enable_camera_park),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("cameraPark_activateTerms_button"),
                onClick = onActivate,
                state = buttonState
            )
            Spacer(modifier = Modifier.height(dimensions.spacing.medium))
        }

        // Cancel is disabled only while loading, so the user cannot leave mid-activation. It stays
        // enabled in the Default and Error states.
        SecondaryButton(
            text = stringResource(CommonStrings.generic_cancel),
            onClick = onCancel,
            state = if (state.uiLogicState is LoadState6.Loading) RallyButtonState.DISABLED else RallyButtonState.ENABLED,
        )
    }
}

/**
 * Wraps linkText in a single Url link annotation styled with the given colour and an underline.
 * Compose Text treats the span as a clickable link to urlText.
 */
fun buildLinkText(linkColor: Color, linkText: String, urlText: String): AnnotatedString {
    return buildAnnotatedString {
        withLink(
            LinkAnnotation.Url(
                urlText,
                TextLinkStyles(
                    style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                )
            )
        ) {
            append(linkText)
        }
    }
}

/**
 * Lays out one terms paragraph as a full-width row with medium bottom padding and half the medium
 * spacing on each side, in body typography.
 */
@Composable
fun TermsParagraph(text: AnnotatedString) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.spacing.medium)
            .padding(horizontal = dimensions.spacing.medium / 2)
    ) {
        Text(text = text, style = ThemeTypography.current.body)
    }
}
