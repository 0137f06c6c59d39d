package net.quarotro.android.commonregflow.marketingconsent

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleSubscribeOn

import net.quarotro.android.epclient.web.data.email
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentPageResponse

import unnamed.AppSchedulers
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.ConsentRepository
import unnamed.CrashlyticsLogger
import unnamed.DisposableBinder
import unnamed.EmailEnteredTracker
import unnamed.ErrorMapper
import unnamed.Func1Adapter
import unnamed.FunctionConsumer
import unnamed.LogOnNextAction
import unnamed.MainThreadMutableLiveData
import unnamed.MainThreadSchedulers
import unnamed.MarketingConsentNextTappedTracker
import unnamed.MarketingConsentResponseMapper
import unnamed.MarketingConsentScreenClosedTracker
import unnamed.MarketingConsentScreenSeenTracker
import unnamed.MixpanelEventBlock
import unnamed.NullChecks
import unnamed.ParkingPermitStore
import unnamed.SingleEvent
import unnamed.ThrowingConsumer

/**
 * The class keeps a Context field, which lint reports as a possible leak; that warning is
 * suppressed for this class.
 */
@SuppressLint("StaticFieldLeak")
class MarketingConsentViewModel(
    private val context: Context,
    private val screenSeen: MarketingConsentScreenSeenTracker,
    private val screenClosed: MarketingConsentScreenClosedTracker,
    private val nextTapped: MarketingConsentNextTappedTracker,
    private val marketingConsentRepository: ConsentRepository,
    private val errorMapper: ErrorMapper,
    dao: ParkingPermitStore,
    private val errorRecorder: CrashlyticsLogger
) : ViewModel() {
    val resources = context.resources
    private val disposables = CompositeDisposable()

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

    /**
     * The fetch starts before the email is filled in. A stored account with no email gives "", so
     * isEmailPresent() reports false instead of failing on null.
     */
    init {
        fetchContent()
        email.setValueFromBackground(dao.privateAccount.email ?: "")
    }

    override fun onCleared() {
        disposables.dispose()
    }

    private fun fetchContent() {
        val repository = marketingConsentRepository
        val scheduler = AppSchedulers.io
        val content = repository.api.getMarketingConsentPage(repository.pageType)
            .subscribeOn(scheduler)
            .doOnNext(LogOnNextAction.create())
            .map(Func1Adapter(MarketingConsentResponseMapper()))
            .singleOrError()
        NullChecks.requireNonNull(scheduler, "scheduler is null")
        val single = SingleSubscribeOn(content, scheduler).observeOn(MainThreadSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            FunctionConsumer(::handleContentFetched),
            ThrowingConsumer<Throwable> { throwable ->
                errorRecorder.record(throwable)
                // Each failure is recorded first, then turned into a one-shot message so the
                // screen shows it only once.
                errorEvent.setValueFromBackground(SingleEvent(errorMapper.map(throwable)))
            }
        )
        single.subscribe(observer)
        // Adding the observer to disposables lets onCleared() cancel a request that is still in
        // flight.
        DisposableBinder.addTo(observer, disposables)
    }

    /**
     * The "seen" event is tracked even when the response is null. Only the first section is read;
     * with no sections, infoText and showOptIn become null.
     */
    private fun handleContentFetched(marketingConsent: MarketingConsentPageResponse?) {
        screenSeen.appTracker.track("Marketing Consent Screen Seen", MixpanelEventBlock())
        marketingConsent?.let { response ->
            title.setValueFromBackground(response.title)
            infoText.setValueFromBackground(response.sections?.getOrNull(0)?.infoText)
            showEmailInput.setValueFromBackground(response.showEmailInput)
            showOptIn.setValueFromBackground(response.sections?.getOrNull(0)?.showOptIn)
        }
    }

    /**
     * Only a null or empty value counts as absent; whitespace counts as entered.
     */
    fun isEmailPresent(): Boolean {
        val emailEntered = email.value.isNullOrEmpty().not()
        return emailEntered
    }

    fun onCloseTapped() {
        val emailEntered = isEmailPresent()
        screenClosed.appTracker.track("Marketing Consent Close Button Tapped", EmailEnteredTracker(emailEntered))
        closeEvent.setValueFromBackground(SingleEvent(Unit))
    }
}
