package net.quarotro.android.payments.paymentmethods.start.ui

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import unnamed.AnalyticsTrackerImpl2

/**
 * Creation extras used to build the [WebCardViewModel] with this screen's dependencies.
 * The factory of this tree takes the data retriever, the backend interactor and the view's
 * tracking (the compiled PaymentMethodsLambda kind 1: factory.create(webDataRetriever, the Adyen interactor,
 * adyenWebCardViewTracking.create())); the interactor is built from backendInteractorFactory's parts for this
 * screen's billing account (the device the page's web data names before the card, the account's method before it),
 * the tracking is the web card view's PlaybackCallbacks over the payments tracking's recorder.
 */
internal fun PaymentMethodsPageActivity.webCardViewModelExtras(): CreationExtras =
    defaultViewModelCreationExtras.withCreationCallback<WebCardViewModel.Factory> { factory ->
        val billingAccountId = intent.extras?.getString("billingAccountId")?.toLong() ?: 0L
        factory.create(
            webDataRetriever,
            AdyenBackendInteractor(
                backendInteractorFactory.repository.getPaymentMethodsFlow().value,
                billingAccountId,
                backendInteractorFactory.repository,
                backendInteractorFactory.paymentsTracking,
                backendInteractorFactory.paymentDataRepo.findByBillingAccountId(billingAccountId)?.paymentDevice?.paymentMethod,
            ),
            AnalyticsTrackerImpl2(backendInteractorFactory.paymentsTracking.analyticsRecorder),
        )
    }
