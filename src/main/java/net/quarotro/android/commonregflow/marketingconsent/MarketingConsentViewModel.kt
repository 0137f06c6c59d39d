/*
 * Drives a marketing-consent screen: on construction it loads the page content from the consent
 * repository on an IO thread, maps it, and delivers it on the main thread, where it fills the
 * title, info text and visibility flags the UI observes. It also prefills the email from the first
 * private account in the store. Failures are logged and turned into a one-shot error message, and
 * closing tracks whether an email was present before emitting a one-shot close event. Every
 * subscription goes into one composite disposable that is disposed when the view model is cleared.
 */
package net.quarotro.android.commonregflow.marketingconsent

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleSubscribeOn

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.email
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentPageResponse

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import unnamed.ConsentRepository
import unnamed.CrashlyticsLogger
import unnamed.ErrorMapper
import unnamed.emailEnteredProperties
import unnamed.AppTrackerProvider
import unnamed.MainThreadMutableLiveData
import unnamed.MarketingConsentResponseMapper
import unnamed.ParkingPermitStore
import unnamed.SingleEvent
import unnamed.ThrowingConsumer

/**
 * The Context below lives as long as the view model, and this annotation silences the lint check
 * that flags it.
 */
@SuppressLint("StaticFieldLeak")
class MarketingConsentViewModel(
    private val context: Context,
    private val screenSeen: AppTrackerProvider,
    private val screenClosed: AppTrackerProvider,
    val nextTapped: AppTrackerProvider,
    val marketingConsentRepository: ConsentRepository,
    val errorMapper: ErrorMapper,
    dao: ParkingPermitStore,
    val errorRecorder: CrashlyticsLogger
) : ViewModel() {
    val resources = context.resources
    val disposables = CompositeDisposable()

    val isLoading = MainThreadMutableLiveData<Boolean>(true)
    val closeEvent = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val errorEvent = MainThreadMutableLiveData<SingleEvent<String>>()
    val navigationEvent = MainThreadMutableLiveData<SingleEvent<String>>()

    val email = MainThreadMutableLiveData<String>()
    val isSubmitEnabled = MainThreadMutableLiveData<Boolean>()
    val title = MainThreadMutableLiveData<String>()
    val subtitle = MainThreadMutableLiveData<String>()
    val infoText = MainThreadMutableLiveData<String?>()
    val showEmailInput = MainThreadMutableLiveData<Boolean>(false)
    val showOptIn = MainThreadMutableLiveData<Boolean?>(false)
    val marketingConsentChecked = MainThreadMutableLiveData<Boolean>(false)
    val emailError = MainThreadMutableLiveData<String?>()

    init {
        fetchContent()
        // Falls back to an empty string when there is no private account or it has no email, so
        // isEmailPresent then returns false.
        email.setValueFromBackground(dao.accounts.firstOrNull { it.isPrivate() }?.parkingUser?.email ?: "")
    }

    override fun onCleared() {
        disposables.dispose()
    }

    private fun fetchContent() {
        val repository = marketingConsentRepository
        val scheduler = Schedulers.io()
        // singleOrError makes the fetch fail when the page stream emits zero items or more than
        // one, so the result is either one mapped page or a call to the error consumer.
        val content = repository.api.fetchMarketingConsentPage(repository.pageType)
            .subscribeOn(scheduler)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map(MarketingConsentResponseMapper()::invoke)
            .singleOrError()
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        // The result is delivered on the main thread before handleContentFetched runs.
        val single = SingleSubscribeOn(content, scheduler).observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            Consumer(::handleContentFetched),
            ThrowingConsumer<Throwable> { throwable ->
                errorRecorder.logException(throwable)
                errorEvent.setValueFromBackground(SingleEvent(errorMapper.formatErrorResources(resources, throwable)))
            }
        )
        single.subscribe(observer)
        // Registering the observer lets onCleared dispose an in-flight fetch so that its callbacks
        // never run.
        disposables.add(observer)
    }

    private fun handleContentFetched(marketingConsent: MarketingConsentPageResponse?) {
        // The seen event is tracked even when the mapped response is null.
        screenSeen.appTracker.trackEvent("Marketing Consent Screen Seen") {}
        marketingConsent?.let { response ->
            title.setValueFromBackground(response.title)
            // Only the first section is read, so a null or empty section list leaves infoText and
            // showOptIn null.
            infoText.setValueFromBackground(response.sections?.getOrNull(0)?.infoText)
            showEmailInput.setValueFromBackground(response.showEmailInput)
            showOptIn.setValueFromBackground(response.sections?.getOrNull(0)?.showOptIn)
        }
    }

    fun isEmailPresent(): Boolean {
        // Returns true only for a non-null, non-empty value, so an email made only of spaces still
        // counts as present.
        return email.value.isNullOrEmpty().not()
    }

    fun onCloseTapped() {
        val emailEntered = isEmailPresent()
        screenClosed.appTracker.trackEvent("Marketing Consent Close Button Tapped", emailEnteredProperties(emailEntered))
        closeEvent.setValueFromBackground(SingleEvent(Unit))
    }
}
