/*
 * Renders the body for one LoadingState inside the crossfade: a full-screen progress bar carrying
 * a test tag while loading, an error status message tinted with the theme's error color, or the
 * main package content on success. Each branch sits in its own replace group with its own key, so
 * switching states swaps that group's slots instead of mixing them. The success branch gives the
 * main content a callback built from inProgressState, the same state the scaffold passes in, and
 * remembers it in that group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel
import net.quarotro.rally.components.StatusIcon
import net.quarotro.rally.components.StatusMessage

import unnamed.CommonStrings
import unnamed.ComposerErrors
import unnamed.CorporateProductScreenState
import unnamed.FullScreenProgressBar
import androidx.compose.runtime.MutableState
import unnamed.TestTagModifiers
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.ValueChangeLambda

class LoadingStateContent(
    val uiState: CorporateProductScreenState,
    val viewModel: CorporateProductPackageRevampV2VariantBViewModel,
    val inProgressState: MutableState<*>,
) : Function3<LoadingState, Composer, Int, Unit> {

    override fun invoke(loadingState: LoadingState, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's bits say nothing about the argument, the ordinal is compared here,
        // setting 4 if it changed and 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(loadingState.ordinal)) 4 else 2
        }
        // Worked example: changed 16 with the same ordinal gives dirty 18, and 18 and 0x13 is 18,
        // so the first argument is false and the body may be skipped; with a new ordinal dirty is
        // 20, 20 and 0x13 is 16, and the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            when (loadingState) {
                LoadingState.Loading -> {
                    composer.startReplaceGroup(-843962184)
                    FullScreenProgressBar.show(
                        6,
                        0,
                        composer,
                        TestTagModifiers.withTestTag(
                            Modifier,
                            "corporate_product_package_revamp_v2_variantB_screen_full_screen_progress_bar",
                        ),
                    )
                    composer.endReplaceGroup()
                }
                LoadingState.Error -> {
                    composer.startReplaceGroup(-392789349)
                    // The tint is read from the theme colors provided to this composition, so it
                    // follows the theme in effect.
                    val icon = StatusIcon.Tinted((composer.consume(ThemeLocals.colors) as ThemeColors).errorTint)
                    StatusMessage.show(
                        unnamed.ComposeCalls.stringResource(CommonStrings.generic_error_title, composer, 0),
                        icon,
                        unnamed.ComposeCalls.stringResource(CommonStrings.generic_error_message, composer, 0),
                        null,
                        null,
                        composer,
                        0,
                        24,
                    )
                    composer.endReplaceGroup()
                }
                LoadingState.Success -> {
                    composer.startReplaceGroup(-843944538)
                    // Created only when the slot is empty, so the lambda keeps the inProgressState
                    // it was given when this group was first composed.
                    var onInProgressChanged = composer.rememberedValue()
                    if (onInProgressChanged === Composer.Empty) {
                        onInProgressChanged = ValueChangeLambda(inProgressState, 0)
                        composer.updateRememberedValue(onInProgressChanged)
                    }
                    ProductPackageRevampV2VariantBScreen.mainContent(
                        uiState,
                        viewModel,
                        onInProgressChanged as Function1<*, *>,
                        composer,
                        384,
                    )
                    composer.endReplaceGroup()
                }
                else -> throw ComposerErrors.unreachableBranch(composer, -843963465)
            }
        } else {
            // The body did not run, so the output this group produced last time is kept.
            composer.skipToGroupEnd()
        }
    }
}
