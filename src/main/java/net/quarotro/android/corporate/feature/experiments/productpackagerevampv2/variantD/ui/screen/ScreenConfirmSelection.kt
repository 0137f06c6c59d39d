/*
 * Wraps VariantDScreenActions as a no-argument function that calls confirmSelection each time it
 * is invoked.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenConfirmSelection(
    private val viewModel: VariantDScreenActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.confirmSelection()
    }
}
