package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor

/**
 * The add-card web page's dependencies (webCardScreen; addmop: declared nowhere in the tree, written from that caller):
 * the page's address factory, the backend interactor's dependencies (the payments tracking and the payment data: the
 * card is stored by the form's server, the interactor refreshes the payment data) and the page tracking's reporter.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WebCardEntryPoint {
    fun webCardUrlFactory(): WebCardUrl.Factory

    fun webCardDependenciesFactory(): CybersourceBackendInteractor.Dependencies

    fun webCardExtrasFactory(): PaymentAnalyticsReporter
}
