package net.quarotro.android.payments.paymentmethods.start.ui

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel

/**
 * Creation extras used to build the [WebCardViewModel] with this screen's dependencies.
 */
internal fun PaymentMethodsPageActivity.webCardViewModelExtras(): CreationExtras =
    defaultViewModelCreationExtras.withCreationCallback<WebCardViewModel.Factory> { factory ->
        factory.create(backendInteractorFactory, webDataRetriever)
    }
