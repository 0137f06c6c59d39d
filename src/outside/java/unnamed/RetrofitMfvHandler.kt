/*
 * Dispatches on kind to three unrelated handlers, each reading receiver as a different type. Kind
 * 0 adds a result call adapter factory that uses receiver as a CrashlyticsLogger. Kind 1 stores
 * the token and profile status of a successful verification. Any other kind forwards a
 * NavigationState to receiver, used as a callback.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository
import retrofit2.Retrofit

class RetrofitMfvHandler(
    private val receiver: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Retrofit.Builder).addCallAdapterFactory(
            ResultCallAdapterFactory(receiver as CrashlyticsLogger, errorHandler = CallAdapterErrorLambda(0)),
        )
        1 -> {
            val holder = receiver as MfvRepositoryHolder
            // A null or non-success result falls through and changes nothing. On success, the
            // token is saved before the profile status is updated.
            val result = p1 as MfvRepository.VerificationResult?
            if (result is MfvRepository.VerificationResult.Success) {
                val response: LoginResponse = result.loginResponse
                val sso: TokenResponse = response.sso
                holder.repository.saveToken(sso)
                val status: ProfileStatus = response.status
                holder.repository.updateProfileStatus(status)
            }
            Unit
        }
        else -> {
            (receiver as (NavigationState) -> Unit).invoke(p1 as NavigationState)
            Unit
        }
    }
}
