/*
 * Drives a migration welcome screen. getMigrationWelcomeData loads screen content for the country
 * code and migration id read from saved state, logs a view event and publishes a WelcomeUiModel.
 * completeMigration sends the user's marketing-consent choice, then emits either a follow-up
 * action or a completion navigation event. Both requests run on the io scheduler, deliver results
 * on the main thread and share one CompositeDisposable that onCleared disposes. Each call maps its
 * errors to a message string and emits it once through its own SingleEvent LiveData.
 */
package net.quarotro.android.mvvm.migrationterms.viewmodels

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentRequest
import net.quarotro.android.mvvm.migrationterms.data.InputData

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppContext
import unnamed.AppTrackerProvider
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import unnamed.DeepLinkDispatcher
import unnamed.ErrorMapper
import unnamed.MainThreadMutableLiveData
import unnamed.ParkingPermitStore
import unnamed.RxBusHolder
import androidx.lifecycle.SavedStateHandle
import unnamed.SingleEvent
import unnamed.WelcomeClientHolder
import unnamed.WelcomeUiModel
import unnamed.ExternalSystemTracker
import unnamed.throwOnErrorCode

class MigrationTermsAndConditionsViewModel constructor(
    context: AppContext,
    private val termsAndConditionsRepository: WelcomeClientHolder,
    private val dao: ParkingPermitStore,
    private val errorMapper: ErrorMapper,
    val migrationEventTracker: AppTrackerProvider,
    val linkClickTracker: RxBusHolder,
    deeplinkHelper: DeepLinkDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val resources = context.resources
    /**
     * The !! makes construction throw a NullPointerException when "ARG_INPUT_DATA" is absent, so
     * the screen must be opened with that argument.
     */
    private val inputData = savedStateHandle.get<InputData>("ARG_INPUT_DATA")!!

    val welcomeData = MainThreadMutableLiveData<WelcomeUiModel>()
    val welcomeError = MainThreadMutableLiveData<SingleEvent<String>>()
    val completeError = MainThreadMutableLiveData<SingleEvent<String>>()

    /**
     * Starts true; only the success branch of getMigrationWelcomeData sets it to false.
     */
    val isLoading = MainThreadMutableLiveData(true)
    val isSubmitting = MainThreadMutableLiveData(false)
    /**
     * Null until the view sets it; completeMigration sends null as false consent.
     */
    val termsAccepted = MainThreadMutableLiveData<Boolean?>()
    val acceptedAction = MainThreadMutableLiveData<SingleEvent<String>>()
    val completeNavigation = MainThreadMutableLiveData<SingleEvent<Unit>>()
    /**
     * Holds both request subscriptions so onCleared can cancel in-flight calls.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    fun completeMigration() {
        // Only the error branch resets this, so after success it stays true while the screen
        // navigates away.
        isSubmitting.setValueFromBackground(true)

        termsAndConditionsRepository.client.setMigrationWelcomeScreenComplete(
            countryCode = inputData.countryCode,
            migrationId = inputData.migrationId,
            marketingConsentRequest = MarketingConsentRequest(
                receiveMarketingCommunication = termsAccepted.value ?: false
            )
        )
            .doOnNext(throwOnErrorCode(RuntimeException("throwOnErrorCode")))
            .map { it.body() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Permit data is reset and then reloaded only after the server accepts the
                    // completion, before either event is emitted.
                    dao.resetPermitPeriods()
                    dao.reloadPermits()

                    // Exactly one event fires: a non-null action from the body goes to
                    // acceptedAction, while a null body or null action triggers
                    // completeNavigation.
                    it?.action?.let { action ->
                        acceptedAction.setValueFromBackground(SingleEvent(action))
                    } ?: run {
                        completeNavigation.setValueFromBackground(SingleEvent(Unit))
                    }
                },
                {
                    isSubmitting.setValueFromBackground(false)
                    // Clears the submitting state so the user can retry, then emits the formatted
                    // message.
                    completeError.setValueFromBackground(SingleEvent(errorMapper.formatErrorResources(resources, it)))
                }
            ).addTo(disposables)
    }

    fun getMigrationWelcomeData() {
        // The !! on body() throws for an empty body, and singleOrError turns a stream with no
        // items or several items into an error; both cases reach the error callback.
        termsAndConditionsRepository.client.getMigrationWelcomeScreenData(
            countryCode = inputData.countryCode,
            migrationId = inputData.migrationId
        )
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { it.body()!! }
            .subscribeOn(Schedulers.io())
            .singleOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isLoading.setValueFromBackground(false)

                    // The event carries the externalSystemName from the response.
                    migrationEventTracker.appTracker.trackEvent(
                        event = "Welcome Screen Viewed",
                        properties = ExternalSystemTracker(
                            externalSystemName = it.externalSystemName,
                        )
                    )

                    // A null creditText yields null for all three credit fields.
                    this.welcomeData.setValueFromBackground(
                        WelcomeUiModel(
                            title = it.title,
                            bodyList = it.bodyList,
                            terms = it.termsText,
                            termsInfo = it.termsInfo,
                            creditTitle = it.creditText?.creditTitle,
                            creditBalance = it.creditText?.creditBalance,
                            creditBody = it.creditText?.creditBody,
                            hasMarketingConsent = it.marketingConsent,
                            externalSystemName = it.externalSystemName
                        )
                    )
                },
                {
                    // isLoading is not changed here.
                    welcomeError.setValueFromBackground(SingleEvent(errorMapper.formatErrorResources(resources, it)))
                }
            ).addTo(disposables)
    }
}
