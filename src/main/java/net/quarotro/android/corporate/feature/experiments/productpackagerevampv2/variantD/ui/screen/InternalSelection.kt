/*
 * Wraps VariantDScreenActions as a (Long) -> Unit that forwards each selected id to setSelectedId.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class InternalSelection(
    private val viewModel: VariantDScreenActions,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.setSelectedId(id)
    }
}
