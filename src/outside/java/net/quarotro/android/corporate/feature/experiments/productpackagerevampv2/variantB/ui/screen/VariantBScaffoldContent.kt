/*
 * Builds the scaffold's body from the padding it receives. It picks a LoadingState from the screen
 * state, then passes that state to c.b together with the padded modifier and a LoadingStateContent
 * lambda remembered under a fixed key. After that it shows the error bottom sheet, whose
 * visibility follows isErrorSheetVisible. Dismissing the sheet calls onErrorSheetDismiss on the
 * view model through ErrorSheetDismissCallback, and the same inProgressState is passed down to
 * LoadingStateContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

import androidx.compose.foundation.layout.PaddingValues
import unnamed.CorporateProductScreenState
import unnamed.ErrorBottomSheet
import androidx.compose.runtime.MutableState
import unnamed.ProductPackageActions

class VariantBScaffoldContent(
    val uiState: CorporateProductScreenState,
    val viewModel: CorporateProductPackageRevampV2VariantBViewModel,
    val inProgressState: MutableState<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // With no information about the argument from the caller, the padding is compared here,
        // giving 4 if it changed and 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skips when nothing changed and the composer allows skipping.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val uiState = this.uiState
            val viewModel = this.viewModel
            // Loading is checked first, so a state with both isLoading and isError true shows
            // Loading; Success needs both flags false.
            val loadingState = if (uiState.isLoading) {
                LoadingState.Loading
            } else if (uiState.isError) {
                LoadingState.Error
            } else {
                LoadingState.Success
            }
            androidx.compose.animation.c.b(
                loadingState,
                Modifier.padding(paddingValues),
                null,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(
                    -1185234442,
                    LoadingStateContent(uiState, viewModel, inProgressState),
                    composer,
                ),
                composer,
                24576,
                12,
            )
            val errorSheetVisible = uiState.isErrorSheetVisible
            val viewModelChanged = composer.changedInstance(viewModel)
            var onDismiss = composer.rememberedValue()
            // The callback is remade only for a new view model instance or an empty slot, so
            // otherwise the sheet receives the same object on every pass.
            if (viewModelChanged || onDismiss === Composer.Empty) {
                val callback = ErrorSheetDismissCallback(
                    0,
                    viewModel,
                    ProductPackageActions::class.java,
                    "onErrorSheetDismiss",
                    "onErrorSheetDismiss()V",
                    0,
                )
                composer.updateRememberedValue(callback)
                onDismiss = callback
            }
            ErrorBottomSheet.show(0, composer, onDismiss as Function0<*>, errorSheetVisible)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
