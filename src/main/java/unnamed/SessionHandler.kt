/*
 * Handles the login work of the sms-verified screen: it loads the stored phone details into the
 * model and answers login deep links. A direct-token login runs as one Rx chain that stores tokens
 * and profile data, shows progress on the activity, reports analytics and then opens the next
 * screen. Errors are shown through errorMapper; for a user who is not signed in,
 * handleRequestError also schedules the login deep link one second later.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.login.SmsVerifiedActivity
import net.quarotro.android.login.impl.SaveTokenAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import net.cytenix.parkmobilev2.BuildConfig
import org.json.JSONObject
import kotlinx.collections.immutable.toImmutableList

class SessionHandler(
    @JvmField val model: PhoneNumberStorageWriter,
    @JvmField val activity: SmsVerifiedActivity,
    @JvmField val interactor: AuthErrorMessageProvider,
    @JvmField val bus: IconSet,
    @JvmField val local: KeyValueStore2,
    @JvmField val errorMapper: ErrorMapper,
    @JvmField val tokenRepository: TokenRepository,
    @JvmField val mixpanelAPI: AnalyticsTracker3,
    @JvmField val dao: ParkingPermitStore,
    @JvmField val logoutAction: LogoutListener,
    @JvmField val deeplinkHelper: DeepLinkDispatcher,
    @JvmField val errorRecorder: CrashlyticsLogger,
    @JvmField val configBehavior: KeyValueStore
) {
    @JvmField val waitList: WaitLists.WaitList = WaitLists.WaitList()
    /**
     * Every login started by handleDeepLinkIntent adds its subscription here.
     */
    @JvmField val pendingRequests: CompositeDisposable = CompositeDisposable()
    @JvmField val intentChannel: RxValue<Intent?> = RxValue<Intent?>(0)

    /**
     * Fills the model with the stored phone number, country and prefix (the keys its saveToStorage
     * writes); the code request reads them. An unknown country ISO gives Sweden.
     */
    fun populate() {
        model.phone = local.getString("user.phone.number")
        model.nationality = Country.findByIso(local.getString("user.phone.country_iso"), CountryRegistry.sweden)
        model.countryPrefix = local.getString("user.phone.country_prefix")
    }

    /**
     * A deep-link login link logs in with its token: tokens, profile status and login event are
     * stored and sent, then the next screen opens. The used token is kept as the one-time migration
     * token; on failure a user who is still signed in sees the error and moves on, anyone else gets
     * the request error and the delayed login link. The sms link only keeps its token for the code
     * check.
     */
    fun handleDeepLinkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras == null || !DeepLinks.hasAllKeys(extras, "loginToken")) return
        val loginToken = extras.getString("loginToken", "")
        // A missing migrationId becomes empty, which later skips the migration analytics.
        val migrationId = extras.getString("migrationId", "")
        if (!DeepLinks.intentMatches("quarotro://app/deepLinkLogin?loginToken={abc123}", intent)) {
            model.pendingValue = loginToken
            return
        }
        // The response body is cast to LoginResponse, so a missing body fails the chain into the
        // error branch. Token saving and the profile-status steps come before observeOn, while
        // metrics and both result branches are delivered on the main thread.
        interactor.authClient.directTokenLogin(loginToken)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { it.body() as LoginResponse }
            .subscribeOn(Schedulers.io())
            .doOnNext(SaveTokenAction(this)::invoke)
            .doOnNext { model.mDao.updateProfileStatus(it.status) }
            .doOnNext { reportProfileStatus(it.status) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { activity.startProgress() }
            .doFinally { activity.finishProgress() }
            .doOnNext { reportProfileMetrics(it.status) }
            .subscribe({
                // The token is stored in both branches, so it is kept whether the login succeeds
                // or fails; a blank token is never stored.
                if (loginToken.isNotBlank()) local.putString("migration-one-time-token", loginToken)
                if (migrationId.isNotEmpty()) {
                    mixpanelAPI.trackPayload(JSONObject().put("migration_id", migrationId))
                    mixpanelAPI.setUserProperty(migrationId, BuildConfig.VERSION_NAME)
                }
                activity.sendPushTokenRegistration()
                activity.openNextActivity()
            }, { error ->
                if (loginToken.isNotBlank()) local.putString("migration-one-time-token", loginToken)
                // This is checked after the failure, so a step that fails after tokens were saved
                // earlier in the chain can still find a signed-in user.
                if (tokenRepository.isAuthenticated()) {
                    errorMapper.handleViewError(activity, deeplinkHelper, interactor, error)
                    activity.openNextActivity()
                } else {
                    // true makes handleRequestError open the login link after one second.
                    handleRequestError(error, true)
                }
            })
            .addTo(pendingRequests)
    }

    /**
     * Logs the error and shows it through errorMapper first. When a redirect is asked for, it is
     * posted as a separate task, so the login URI opens 1000 ms (TimeUnit.SECONDS.toMillis(1))
     * after the error is shown.
     */
    fun handleRequestError(ex: Throwable, delayRedirect: Boolean) {
        Timber.e(ex, "Request error")
        this.errorMapper.handleViewError(this.activity, this.deeplinkHelper, this.interactor, ex)
        if (delayRedirect) {
            val delay = TimeUnit.SECONDS.toMillis(1)
            // Posting to the main looper runs the redirect on the UI thread, whichever thread
            // called this method.
            Handler(Looper.getMainLooper()).postDelayed(
                DeeplinkRunnable(this.activity, DeepLinks.loginUri()),
                delay
            )
        }
    }

    /**
     * Caches the sso id, the product package names and ids of all accounts, and the first
     * account's country code, or an empty string when there are no accounts. Each list drops its
     * own nulls, so account A with package P1 and account B without a package give one name and
     * one id.
     */
    fun reportProfileStatus(profileStatus: ProfileStatus) {
        val account = profileStatus.accounts.firstOrNull()
        this.configBehavior.storeCachedValues(
            profileStatus.ssoId.toString(),
            profileStatus.accounts.mapNotNull {
                it.parkingUser.productPackage?.name
            }.toImmutableList(),
            profileStatus.accounts.mapNotNull {
                it.parkingUser.productPackage?.id
            }.toImmutableList(),
            account?.countryCode ?: ""
        )
    }

    /**
     * Sends event 608 to bus.setStyle with three attributes: the username after maskAllButLastFour
     * under Phone Number, the profile id under ProfileId and the sso id under User ID.
     * putAttribute takes the value first and the key second.
     */
    fun reportProfileMetrics(profileStatus: ProfileStatus) {
        val event = AnalyticsEvent3(608, null as AnalyticsEvent3?)
        event.putAttribute(CardNumberMasker.maskAllButLastFour(profileStatus.username.toString()), "Phone Number")
        event.putAttribute(profileStatus.id, "ProfileId")
        event.putAttribute(profileStatus.ssoId, "User ID")
        this.bus.setStyle(event)
    }

    /**
     * Creates a handler bound to one SmsVerifiedActivity.
     */
    interface Factory {
        fun create(activity: SmsVerifiedActivity): SessionHandler
    }
}
