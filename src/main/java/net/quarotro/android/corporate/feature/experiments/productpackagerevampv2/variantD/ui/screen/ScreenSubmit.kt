/*
 * Wraps VariantDScreenActions as a no-argument function that calls onSubmit each time it is
 * invoked.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenSubmit(
    private val viewModel: VariantDScreenActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSubmit()
    }
}
