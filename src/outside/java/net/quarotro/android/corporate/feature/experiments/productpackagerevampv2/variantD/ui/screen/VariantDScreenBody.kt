/*
 * Renders the variant D body from one VariantDUiState snapshot: a crossfade shows a loading, error
 * or success view, and the success view gets the padding, state and view model. The error sheet
 * sits after the crossfade, so it is composed in every state and shown only by
 * state.isErrorSheetOpen.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel
import net.quarotro.rally.components.ErrorState
import net.quarotro.rally.components.TabIcon
import unnamed.LoadingState
import unnamed.LocalAccountIconResources
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import unnamed.StringResources8
import unnamed.SwitchCallback
import unnamed.VariantDScreenBottomSheet
import unnamed.VariantDUiState
import unnamed.stringRes

class VariantDScreenBody(
    private val state: VariantDUiState,
    private val viewModel: ProductPackageRevampV2VariantDViewModel,
    private val errorState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Loading wins over error: with isLoading and hasError both true the loading view shows,
        // and success appears only when both are false.
        Crossfade(
            targetState = if (state.isLoading) ScreenState.Loading else if (state.hasError) ScreenState.Error else ScreenState.Success,
        ) { targetState ->
            when (targetState) {
                ScreenState.Loading -> LoadingState()

                ScreenState.Error -> ErrorState(
                    icon = TabIcon.Icon(
                        LocalAccountIconResources.current.cryingFace
                    ),
                    title = stringRes(StringResources8.generic_error_title),
                    description = stringRes(StringResources8.generic_error_message),
                )

                // remember keeps one SwitchCallback instance across recompositions of this branch
                // instead of building a new one each time.
                ScreenState.Success -> CorporateProductPackageRevampV2VariantDScreenInternal(
                    paddingValues,
                    state,
                    viewModel,
                    remember { SwitchCallback(errorState, 1) },
                )
            }
        }

        VariantDScreenBottomSheet(state.isErrorSheetOpen, viewModel::onErrorSheetDismiss)
    }
}
