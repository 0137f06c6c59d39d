/*
 * Adapts a CorporateTopUpViewModel into an (Int) -> Unit whose call passes the amount straight to
 * selectAmount.
 */
package net.quarotro.android.corporate.feature.topup.ui.navigation.graph

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel

private class TopUpSelectAmountReference(
    private val viewModel: CorporateTopUpViewModel,
) : (Int) -> Unit {
    override fun invoke(amount: Int) = viewModel.selectAmount(amount)
}
