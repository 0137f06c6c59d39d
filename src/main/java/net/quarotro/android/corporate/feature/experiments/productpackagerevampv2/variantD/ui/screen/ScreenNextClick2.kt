/*
 * Wraps VariantDScreenActions as a no-argument function whose every call goes to onNextClick, as
 * ScreenNextClick1 does.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenNextClick2(
    private val viewModel: VariantDScreenActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextClick()
    }
}
