/*
 * Adapts a CorporateTopUpViewModel into a no-argument function whose call forwards to onCtaClick.
 */
package net.quarotro.android.corporate.feature.topup.ui.navigation.graph

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel

private class TopUpCtaClickReference(
    private val viewModel: CorporateTopUpViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onCtaClick()
}
