/*
 * Drives the legacy sign-up's welcome step, which shows the terms and then sends the user on to
 * registration. start loads the welcome page for the signed-in phone user's country and fills in
 * the fragment's info and terms text. On next, onTermsNextTapped reports the value proposition as
 * completed and opens the add-car deep link. That link carries the flags the two-argument start
 * stored, so that start must run before the next tap for the flags to be set. All requests go into
 * one CompositeDisposable, which pause clears.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.associatedCountryCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The legacy sign-up's welcome step (value proposition and terms): shows the market's welcome
 * text, and on next marks the value proposition completed for the signed-in phone user and opens
 * the registration's add-car step.
 */
open class TermsPresenter(
    val userSessionManager: UserSessionManager,
    val viewInjected: SignupWelcomeFragment,
    val flowCoordinator: SignupInteractor,
    val configuration: RuntimeConfiguration,
    iconSet: IconSet,
    val errorMapper: ErrorMapper,
    val parkingPermitStore: ParkingPermitStore,
    val actionRunner: DeepLinkDispatcher,
) {
    /** The app's event bus; the screen posts its exit event here. */
    val bus: IconSet = iconSet

    /**
     * Only onCaptureClick sets this; calling onTermsNextTapped directly leaves it unchanged.
     */
    var isTermsAccepted = false

    /**
     * clear() disposes the pending requests but leaves the container usable, so a later start or
     * next tap can add new ones.
     */
    private val subscriptions = CompositeDisposable()
    private var started = false
    /**
     * Both flags stay false unless the two-argument start sets them, and the plain start() keeps
     * whatever an earlier call set.
     */
    private var regFlowFromFrontLoad = false
    private var regFlowFromStartParking = false

    fun wasStarted(): Boolean = started

    /**
     * For example, start(true, false) makes the later link carry
     * param-reg-flow-from-front-load=true and from-start-parking-flow=false.
     */
    fun start(regFlowFromFrontLoad: Boolean, regFlowFromStartParking: Boolean) {
        this.regFlowFromFrontLoad = regFlowFromFrontLoad
        this.regFlowFromStartParking = regFlowFromStartParking
        start()
    }

    /** Loads the market's welcome page and shows its terms info. */
    fun start() {
        started = true
        // The same user's country code is used again by onTermsNextTapped, with the phone number,
        // to record completion.
        val countryCode = userSessionManager.toPhoneUser().associatedCountryCode
        subscriptions.add(
            flowCoordinator.welcomeClient.getWelcomePage(countryCode)
                .doOnNext(WebApiErrorException.createErrorBundle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val page = response.body()
                    // A response with no body still shows the content, with both texts null.
                    viewInjected.setContentVisible(true)
                    viewInjected.showInfoText(page?.termsInfo)
                    viewInjected.bindings.termsText.text = page?.termsText
                }, { error ->
                    Logger2.forest.logThrowableMessage(error, "welcome page request failed")
                    // On failure the info text is cleared, but the content's visibility is not
                    // changed.
                    viewInjected.showInfoText(null)
                }),
        )
    }

    fun pause() {
        // Disposing here stops a response from reaching the view after pause.
        subscriptions.clear()
    }

    /** The submit button: the terms shown are accepted by going on. */
    fun onCaptureClick() {
        isTermsAccepted = true
        onTermsNextTapped()
    }

    fun onTermsNextTapped() {
        val phoneUser = userSessionManager.toPhoneUser()
        viewInjected.showProgress()
        subscriptions.add(
            flowCoordinator.welcomeClient.setValuePropositionCompleted(phoneUser.associatedCountryCode, phoneUser.phone)
                .doOnNext(WebApiErrorException.createErrorBundle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewInjected.hideProgress()
                    val link = Uri.parse("quarotro://navigate/register/car").buildUpon()
                        .appendQueryParameter("param-from-reg-flow", "true")
                        .appendQueryParameter("param-reg-flow-from-front-load", regFlowFromFrontLoad.toString())
                        .appendQueryParameter("from-start-parking-flow", regFlowFromStartParking.toString())
                        .build()
                    actionRunner.resolve(viewInjected.activity, link)
                }, { error ->
                    viewInjected.hideProgress()
                    // The error is turned into the dialog's text through errorMapper, using the
                    // fragment's resources.
                    viewInjected.showDataErrorDialog(
                        errorMapper.formatErrorResources(viewInjected.resources, error),
                    )
                }),
        )
    }
}
