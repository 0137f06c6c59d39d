/*
 * Returns the view model's onCtaClick, bound to that instance, as a plain callback.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel

internal fun corporateTopUpCtaClick(viewModel: CorporateTopUpViewModel): () -> Unit =
    viewModel::onCtaClick
