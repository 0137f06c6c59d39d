package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.login.SmsVerifiedActivity
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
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
    @JvmField val pendingRequests: CompositeDisposable = CompositeDisposable()
    @JvmField val intentChannel: RxValue<Intent?> = RxValue<Intent?>(0)

    /**
     * The error is logged and shown to the user before any redirect is scheduled.
     */
    fun handleRequestError(ex: Throwable, delayRedirect: Boolean) {
        Timber.e(ex, "Request error")
        this.errorMapper.handleViewError(this.activity, this.deeplinkHelper, this.interactor, ex)
        if (delayRedirect) {
            // The login deeplink is posted one second later on the main thread so the error
            // message can be seen first.
            val delay = TimeUnit.SECONDS.toMillis(1)
            Handler(Looper.getMainLooper()).postDelayed(
                DeeplinkRunnable(this.activity, DeepLinks.loginUri()),
                delay
            )
        }
    }

    fun reportProfileStatus(profileStatus: ProfileStatus) {
        // Only the first account supplies the country code; with no accounts an empty string is
        // stored.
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

    fun reportProfileMetrics(profileStatus: ProfileStatus) {
        val event = AnalyticsEvent3(608, null as AnalyticsEvent3?)
        // Only the last four characters of the username are left readable in the event.
        event.putAttribute(CardNumberMasker.maskAllButLastFour(profileStatus.username.toString()), "Phone Number")
        event.putAttribute(profileStatus.id, "ProfileId")
        event.putAttribute(profileStatus.ssoId, "User ID")
        // The event is handed to bus through setStyle, which is the only way it is sent from here.
        this.bus.setStyle(event)
    }

    /**
     * Builds a SessionHandler tied to one activity.
     */
    interface Factory {
        fun create(activity: SmsVerifiedActivity): SessionHandler
    }
}
