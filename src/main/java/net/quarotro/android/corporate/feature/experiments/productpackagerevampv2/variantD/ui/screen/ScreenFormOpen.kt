/*
 * Wraps VariantDScreenActions as a (Boolean) -> Unit that passes the open flag on to setFormOpen.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenFormOpen(
    private val viewModel: VariantDScreenActions,
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        viewModel.setFormOpen(isOpen)
    }
}
