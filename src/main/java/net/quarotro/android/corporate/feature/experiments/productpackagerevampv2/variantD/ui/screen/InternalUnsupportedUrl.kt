/*
 * Wraps VariantDScreenActions as a (String) -> Unit that forwards each url unchanged to
 * handleUnsupportedUrl.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class InternalUnsupportedUrl(
    private val viewModel: VariantDScreenActions,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.handleUnsupportedUrl(url)
    }
}
