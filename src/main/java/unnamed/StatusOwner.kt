package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.clients.WelcomeClient
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import rx.Observable

/**
 * The legacy registration's repository (RegisterActivityPresenter's interactor), built from the
 * clients and helpers of the sign-in repositories: the profile store (accountDao), the consent
 * endpoint the push settings are saved through (pushSettings), the status client and the
 * registration of a phone user (loadUser, as an RxJava 1 stream for the presenter).
 */
class StatusOwner(
    context: AppContext,
    private val authClient: AuthenticationClient,
    @JvmField val accountDao: ParkingPermitStore,
    welcomeClient: WelcomeClient,
    @JvmField val statusClient: QuaroTroClient,
    paymentDeviceSource: Any?,
    local: KeyValueStore2,
    private val errorMapper: ErrorMapper,
    @JvmField val pushSettings: ConsentApi,
    installIdHelper: KeyValueStore3,
    crashReporter: CrashlyticsLogger,
) : BaseAuthRepository(
    context,
    authClient,
    welcomeClient,
    statusClient,
    local,
    errorMapper,
    pushSettings,
    installIdHelper
) {

    override fun mapErrorToMessage(ex: Throwable): String =
        errorMapper.formatErrorWithResId(context, ex, StringResourceIds.generic_data_error_title)

    /**
     * Registers the phone user, as LoginRepository.register does; an error answer is thrown as
     * WebApiErrorException.
     */
    fun loadUser(user: PhoneUser): Observable<LoginResponse> =
        RxJavaInterop.toV1Observable(
            authClient.register(user)
                .doOnNext(WebApiErrorException.createErrorBundle())
                .map { it.body() as LoginResponse },
            BackpressureStrategy.BUFFER
        )
}
