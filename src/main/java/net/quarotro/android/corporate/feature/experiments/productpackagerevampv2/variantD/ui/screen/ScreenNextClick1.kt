/*
 * Wraps VariantDScreenActions as a no-argument function; each invocation calls onNextClick on the
 * held actions.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenNextClick1(
    private val viewModel: VariantDScreenActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextClick()
    }
}
