/*
 * For the home screen, each intent's deep_link_uri extra is tested against a fixed sequence of URI
 * templates, and the first match drives a view call, a bus event, a logout or a network request.
 * Network work runs on io threads and is delivered on the main thread, and each subscription is
 * added to the owner's composite disposables so it can be disposed with the owner's other work.
 * After the intents, a one-shot deep_link preference is consumed. For login, the loginToken extra
 * either signs the user in directly and stores the returned SSO tokens, or is resolved to a phone
 * number that prefills the login form.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.AutoLoginToken
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.PaymentAuthorization
import net.quarotro.android.epclient.web.data.SecureInstallIdRequest
import net.quarotro.android.flags.Country
import net.quarotro.android.mvp.home.MainActivity
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource
import io.reactivex.rxkotlin.addTo
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Handles incoming deep links. Kind 0 dispatches a list of deep link intents for the main screen,
 * any other kind handles a single login deep link intent.
 */
class DeepLinkDispatcher2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * All work is done as side effects on the target; network results arrive asynchronously after
     * invoke has returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Kind 0 expects a ParkingActivity (the main screen's presenter) target and a list of
        // intents; every other value expects a LoginPresenter target and a single intent, and a
        // mismatch fails the cast.
        when (kind) {
            0 -> {
                val handler = target as ParkingActivity
                // A null list skips the whole branch, including the stored deep_link preference
                // handled after the loop.
                val deeplinks = p1 as List<Intent>?
                if (deeplinks != null) {
                    val activityContext = handler.context
                    val activity: MainActivity = handler.view
                    // The holder is emptied before the loop; the loop walks the list passed in,
                    // not the holder's contents.
                    handler.intentsHolder.setValue(emptyList())
                    for (intent in deeplinks) {
                        val interactor = handler.epInteractor
                        // Intents without a deep link are skipped silently.
                        if (DeepLinks.hasDeepLink(intent)) {
                            // An intent relaunched from the recents history carries this flag and
                            // is skipped, so an old link does not repeat its action.
                            if (intent.extras != null &&
                                intent.extras!!.getBoolean("quarotro.intent.extra.ACTIVITY_LAUNCHED_FROM_HISTORY", false)
                            ) {
                                continue
                            }
                            // The URI comes from the deep_link_uri string extra, while the
                            // template placeholders are checked against the extras bundle with
                            // hasAllKeys.
                            val uri = intent.getStringExtra("deep_link_uri")?.let { Uri.parse(it) }
                            // With no extras an empty Bundle is used, so every hasAllKeys check
                            // below fails and only branches without a key check can match.
                            val arguments = intent.extras ?: Bundle()
                            Logger2.forest.logMessage("dispatchDeeplink: %s", uri)
                            if (uri == null) {
                                continue
                            }
                            // The templates are tried in order and the first match wins; a
                            // template match without the required areaId key falls through to the
                            // later branches, and a URI matching none reaches the
                            // sendSecureInstallId check, which looks only at the extras.
                            if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://action/parking/init?areaId={areaId}&parkingStartedFromMap={parkingFlowStart}"
                                ) && DeepLinks.hasAllKeys(arguments, "areaId")
                            ) {
                                // 0L is the default handed to the reader for this key.
                                val areaId = AreaIdBundleReader.readAreaId(arguments, "areaId", 0L)
                                activity.homeView.launchParkingFlow(areaId)
                            } else if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://action/multichoice?areaId={areaId}"
                                ) && DeepLinks.hasAllKeys(arguments, "areaId")
                            ) {
                                val areaId =
                                    AreaIdBundleReader.readAreaId(arguments, "areaId", 0L)
                                activity.homeView.openParkingFlow(areaId)
                            } else if (DeepLinks.matchesDeepLink(
                                    uri, "quarotro://action/close-right-menu"
                                )
                            ) {
                                activity.homeView.clearMenuCommands()
                            } else if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://navigate/register/swish/extendaccept?authorizationInitReference={reference}"
                                )
                            ) {
                                // Without the reference key the link matches but nothing happens.
                                if (DeepLinks.hasAllKeys(
                                        arguments,
                                        "authorizationInitReference"
                                    )
                                ) {
                                    val authorizationInitReference = arguments.getString(
                                        "authorizationInitReference", ""
                                    )
                                    val paymentAuthorization: PaymentAuthorization =
                                        PaymentAuthorization.withReference(authorizationInitReference!!)
                                    // The accepted extension is shown on the home map.
                                    val resultHandler = { parking: Parking ->
                                        activity.homeView.selectOngoingParking(parking.parkingId, false)
                                    }
                                    // Checks the authorization on an io thread, unwraps the
                                    // response body into a Parking and delivers it on the main
                                    // thread; success posts a positive event and selects the
                                    // parking, failure logs the error and posts a negative event
                                    // with an empty parking, and subscribeStatus runs after either
                                    // ends.
                                    val subscription = interactor.mClient.checkAuthorization(paymentAuthorization)
                                        .doOnNext(WebApiErrorException.createErrorBundle())
                                        .map { response: Response<Parking> -> response.body()!! }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doAfterTerminate { handler.subscribeStatus() }
                                        .flatMap { parking: Parking -> Observable.just(parking) }
                                        .subscribe(
                                            { parking: Parking ->
                                                // The success counterpart of the error link's event.
                                                handler.bus.setStyle(ActiveParkingErrorEvent(parking, true))
                                                resultHandler(parking)
                                            },
                                            { error: Throwable ->
                                                handler.errorRecorder.logException(error)
                                                handler.bus.setStyle(ActiveParkingErrorEvent(Parking.EMPTY, false))
                                            }
                                        )
                                    // The subscription comes from the older rx library, so it is
                                    // wrapped in an RxJava 2 Disposable that unsubscribes it,
                                    // which lets the handler's composite dispose it with the rest.
                                    io.reactivex.disposables.Disposables.fromAction { subscription.unsubscribe() }
                                        .addTo(handler.disposables)
                                }
                            } else if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://navigate/register/swish/error?authorizationInitReference={reference}"
                                )
                            ) {
                                // The error link makes no network call; it posts the same failure
                                // event the authorization check posts when it fails.
                                handler.bus.setStyle(
                                    ActiveParkingErrorEvent(Parking.EMPTY, false)
                                )
                            } else if (DeepLinks.matchesDeepLink(uri, "quarotro://action/logout")) {
                                // The context captured before the loop is handed to openUri, so
                                // the login URI is opened after this activity has been finished.
                                handler.logoutAction.logout()
                                handler.bus.setStyle(AnalyticsEvent3(16, null))
                                activity.finish()
                                activity.openUri(activityContext, DeepLinks.loginUri())
                            } else if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://app/parking/swish?billingAccountId={billingAccountId}&authorizationInitReference={authorizationInitReference}&"
                                )
                            ) {
                                // The finalize command is sent through the mediator's shared event
                                // flow.
                                val sharedEventSource: SharedEventSource = handler.startWithAuthHelper.mediator

                                val authorizationInitReference = arguments.getString(
                                    "authorizationInitReference"
                                )
                                val billingAccountId = arguments.getString(
                                    "billingAccountId"
                                )
                                // stateKey is read from the extras even though the template names
                                // only billingAccountId and authorizationInitReference.
                                val stateKey =
                                    arguments.getString("stateKey")
                                // All three values must be present and non-blank to finalize
                                val accountId = billingAccountId?.toLongOrNull()
                                val reference = authorizationInitReference?.takeUnless { it.isBlank() }
                                val key = stateKey?.takeUnless { it.isBlank() }
                                // For example billingAccountId "12a" gives a null accountId from
                                // toLongOrNull, so no event is built and the link is dropped
                                // without an error.
                                val finalizeWithDeeplink = if (accountId != null && reference != null && key != null) {
                                    FinalizerEventSource.FinalizerEvent.Finalize(
                                        paymentReference = reference,
                                        billingAccountId = accountId,
                                        stateKey = key,
                                    )
                                } else {
                                    null
                                }
                                // A false result from tryEmit, meaning the flow could not take the
                                // event without suspending, becomes an IllegalStateException
                                // thrown out of invoke, which also stops the remaining intents
                                // from being processed.
                                if (finalizeWithDeeplink != null &&
                                    !sharedEventSource.events.tryEmit(SingleEvent(finalizeWithDeeplink))
                                ) {
                                    throw IllegalStateException("Failed to emit command")
                                }
                            } else if (DeepLinks.matchesDeepLink(
                                    uri,
                                    "quarotro://app/parking/ongoingparking?ongoingParkingId={ongoingParkingId}&from={from}"
                                )
                            ) {
                                // A missing ongoingParkingId reads as -1, which becomes a null
                                // parkingId below; an id of 42 passes through unchanged.
                                val idString =
                                    AreaIdBundleReader.readAreaId(arguments, "ongoingParkingId", -1L)
                                val parkingId =
                                    if (idString < 0L) null else idString
                                // Only the exact value foregroundService sets the flag; a missing
                                // from extra yields null and so false.
                                val isOpenedFromForegroundService =
                                    arguments.getString(
                                        "from",
                                        null
                                    ) == "foregroundService"
                                activity.homeView.selectOngoingParking(
                                    parkingId,
                                    isOpenedFromForegroundService,
                                )
                            } else if (DeepLinks.hasAllKeys(arguments, "sendSecureInstallId")) {
                                // Reached only when no URI template matched; toBoolean is true
                                // only for "true" ignoring case, so any other value leaves the
                                // upload off.
                                val sendSecureInstallId = arguments.getString("sendSecureInstallId", "")
                                    .toBoolean()
                                if (sendSecureInstallId) {
                                    // Sends the app config key as the secure install id on an io
                                    // thread; success is ignored and a final failure is only
                                    // logged.
                                    val disposable =
                                        interactor.repository3.setSecureInstallId(
                                            SecureInstallIdRequest(interactor.appConfig.key)
                                        )
                                            .doOnNext(WebApiErrorException.createErrorBundle())
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            // Retried once; a second failure ends the stream quietly.
                                            .retryWhen { errors: io.reactivex.Observable<Throwable> -> errors.take(1) }
                                            .subscribe(
                                                { },
                                                { error: Throwable -> handler.errorRecorder.logException(error) }
                                            )
                                    disposable.addTo(handler.disposables)
                                }
                            }
                        }
                    }
                    // The deep_link preference is read and removed at once, so a stored value is
                    // opened no more than one time, and only when it is non-empty.
                    val preferences = handler.local
                    val loginFromUrl = preferences.getString("deep_link")
                    preferences.remove("deep_link")
                    if (loginFromUrl.isNotEmpty()) {
                        activity.openUri(activityContext, Uri.parse(loginFromUrl))
                    }
                }
            }

            else -> {
                // Here the argument is a single intent, which may be null.
                val loginPresenter = target as LoginPresenter
                val intent = p1 as Intent?
                val disposables = loginPresenter.registrationSubscriptions
                val interactor = loginPresenter.interactor
                // The pending intent is cleared first, even when the intent turns out to hold no
                // login link.
                loginPresenter.pendingIntent.setValue(null)
                if (DeepLinks.hasDeepLink(intent) && intent != null) {
                    val extras = intent.extras
                    // Both login paths need the loginToken extra; without it the intent is
                    // dropped.
                    if (extras != null && DeepLinks.hasAllKeys(extras, "loginToken")) {
                        val token = extras.getString("loginToken", "")
                        val migrationId = extras.getString("migrationId", "")
                        // The direct-login template is tried first; only when it does not match is
                        // an intent with a type extra sent to token resolution.
                        if (DeepLinks.intentMatches(
                                "quarotro://app/deepLinkLogin?loginToken={abc123}",
                                intent
                            )
                        ) {
                            val loginToken = token!!
                            Timber.i("captured login token")
                            // Exchanges the token for a login response on an io thread and stores
                            // the SSO tokens there, then on the main thread shows loading while
                            // subscribed, hands the profile status to the presenter and navigates
                            // after login; loading is hidden once the stream ends.
                            val disposable = interactor.authClient.directTokenLogin(loginToken)
                                .doOnNext(WebApiErrorException.createErrorBundle())
                                .map { response: Response<LoginResponse> -> response.body()!! }
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .doOnNext { response: LoginResponse ->
                                    // Blocks on the io thread so the tokens are stored before the
                                    // result reaches the main thread.
                                    runBlocking {
                                        loginPresenter.tokenRepository.migrate(response.sso.token, response.sso.refreshToken)
                                    }
                                }
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe { loginPresenter.view.showLoading() }
                                .doAfterTerminate { loginPresenter.view.hideLoading() }
                                .doOnNext { response: LoginResponse -> loginPresenter.handleProfileStatus(response.status) }
                                .subscribe(
                                    {
                                        // A used token is kept so the launch does not log in with it
                                        // again; a blank one leaves the stored token in place.
                                        if (loginToken.isNotBlank()) {
                                            loginPresenter.local.putString("migration-one-time-token", loginToken)
                                        }
                                        loginPresenter.navigateAfterLogin(null, false)
                                    },
                                    { error: Throwable ->
                                        if (loginToken.isNotBlank()) {
                                            // The token is stored on failure as well as on
                                            // success.
                                            loginPresenter.local.putString("migration-one-time-token", loginToken)
                                        }
                                        loginPresenter.onError(error)
                                    }
                                )
                            disposable.addTo(disposables)
                        } else if (DeepLinks.hasAllKeys(extras, "type")) {
                            val loginToken = token!!
                            Timber.i("captured login token")
                            // Resolves the token to a phone number: the calling code is stripped
                            // into the model on the io thread, the country is picked from the full
                            // number on the main thread, and then the view shows the stripped
                            // number and the refreshed country.
                            val disposable = interactor.authClient.resolveToken(loginToken)
                                .doOnNext(WebApiErrorException.createErrorBundle())
                                .map { response: Response<AutoLoginToken> -> response.body()!! }
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .doOnNext { resolved: AutoLoginToken ->
                                    // The resolved phone number fills the login form.
                                    loginPresenter.model.phoneNumber = Country.stripCallingCode(resolved.phoneNumber)
                                }
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnNext { resolved: AutoLoginToken ->
                                    loginPresenter.onCountrySelected(Country.fromPhoneNumber(resolved.phoneNumber).iso)
                                }
                                .subscribe(
                                    {
                                        // Reads the number back from the model, where the
                                        // io-thread step stored it.
                                        loginPresenter.view.setPhoneNumber(loginPresenter.model.phoneNumber)
                                        loginPresenter.updateCountryView()
                                    },
                                    { error: Throwable -> loginPresenter.onError(error) }
                                )
                            disposable.addTo(disposables)
                        }
                    }
                }
            }
        }
    }
}
