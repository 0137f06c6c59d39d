/*
 * Wraps VariantDScreenActions as a (String) -> Unit handing each url to handleUnsupportedUrl, like
 * InternalUnsupportedUrl.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen

import unnamed.VariantDScreenActions

internal class ScreenUnsupportedUrl(
    private val viewModel: VariantDScreenActions,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.handleUnsupportedUrl(url)
    }
}
