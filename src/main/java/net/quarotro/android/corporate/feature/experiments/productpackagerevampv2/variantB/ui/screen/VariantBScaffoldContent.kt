package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.TabIcon
import net.quarotro.rally.components.emptyState
import unnamed.CorporateProductScreenState
import unnamed.ErrorBottomSheet
import unnamed.LocalIcons
import unnamed.R

/** The page's loading states, which the scaffold's body switches between. */
internal enum class LoadingState { Loading, Error, Success }

/**
 * Scaffold body, written as Kotlin from its compiled forms (VariantBScaffoldContent.kt, LoadingStateContent.kt and
 * ErrorSheetDismissCallback.kt in src/outside). It switches between loading, error and content views and overlays the
 * error sheet: the progress bar while the package loads, the generic error when it failed, else the page's main
 * content, which reports whether it can scroll on ([onCanScrollForwardChange]); the error sheet shows while the state
 * says so, and its dismissal clears the redirection (the view model's clearRedirection, which its bound reference
 * names onErrorSheetDismiss).
 */
@Composable
fun VariantBScaffoldContent(
    paddingValues: PaddingValues,
    uiState: CorporateProductScreenState,
    viewModel: CorporateProductPackageRevampV2VariantBViewModel,
    onCanScrollForwardChange: (Boolean) -> Unit,
) {
    // Loading wins over error. A state with both flags set shows the progress bar.
    val loadingState = if (uiState.isLoading) {
        LoadingState.Loading
    } else if (uiState.isError) {
        LoadingState.Error
    } else {
        LoadingState.Success
    }
    Crossfade(loadingState, Modifier.padding(paddingValues)) { current ->
        when (current) {
            LoadingState.Loading -> RallyLoader(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("corporate_product_package_revamp_v2_variantB_screen_full_screen_progress_bar"),
            )
            LoadingState.Error -> emptyState(
                title = stringResource(R.string.generic_error_title),
                image = TabIcon.Icon(LocalIcons.current.errorIcon),
                subtitle = stringResource(R.string.generic_error_message),
            )
            LoadingState.Success -> CorporateProductPackageRevampV2VariantBInternal(uiState, viewModel, onCanScrollForwardChange)
        }
    }
    // The sheet is always composed, and visibility alone decides whether it shows. An error here
    // does not replace the content behind it.
    ErrorBottomSheet(
        stringResource(R.string.generic_error_title),
        stringResource(R.string.generic_error_message),
        if (uiState.isErrorSheetVisible) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        viewModel::clearRedirection,
    )
}
