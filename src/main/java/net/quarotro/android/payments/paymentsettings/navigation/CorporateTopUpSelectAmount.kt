/*
 * Binds selectAmount to the given view model, so each picked Int amount reaches it.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel

internal fun corporateTopUpSelectAmount(viewModel: CorporateTopUpViewModel): (Int) -> Unit =
    viewModel::selectAmount
