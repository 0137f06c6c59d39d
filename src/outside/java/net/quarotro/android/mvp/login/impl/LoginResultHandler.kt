/*
 * Runs after a successful password login. It records the result, saves the login state and
 * migrates the SSO tokens. It then requests active parkings for the returned status, and finally
 * tells the view and navigates onward. The token migration runs inside runBlocking, so the calling
 * thread waits for it before any later step starts.
 */
package net.quarotro.android.mvp.login.impl

import io.reactivex.BackpressureStrategy
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.epclient.web.data.LoginResponse
import rx.Observable
import rx.schedulers.Schedulers
import unnamed.LoginActivityPresenter
import unnamed.RxInterop
import unnamed.RxObservable
import unnamed.StatusCompletedHandler
import unnamed.StatusErrorHandler
import unnamed.StatusResultHandler
import kotlinx.coroutines.runBlocking

class LoginResultHandler(val receiver: LoginActivityPresenter, val username: String) :
    (LoginResponse) -> Unit {
    override fun invoke(loginResponse: LoginResponse) {
        // Only the username length is passed to tracking, together with a success flag.
        receiver.trackPasswordResult(username.length, true)
        receiver.model.saveLoginState(receiver.localStorage)
        runBlocking {
            receiver.tokenRepository.migrate(loginResponse.sso.token, loginResponse.sso.refreshToken)
        }
        val status = loginResponse.status
        val personalDetailsEntityFromStatus = receiver.loginInteractor.dao
            .query(status)
        val statusFlow = personalDetailsEntityFromStatus.result.observe()
        val context = EmptyCoroutineContext
        // The status stream built here is not subscribed to.
        RxInterop.toV1Observable(
            RxObservable.create(kotlinx.coroutines.rx2.a(statusFlow, context)),
            BackpressureStrategy.LATEST
        )
            .observeOn(Schedulers.io())
        val statusObservable = Observable.just(status)
        val epInteractor = receiver.epInteractor
        // Subscribes with separate result, error and completion handlers; the view update below
        // does not wait for this request to finish.
        epInteractor.fetchActiveParkings(statusObservable, true)
            .subscribe(StatusResultHandler()::invoke, StatusErrorHandler(), StatusCompletedHandler())
        receiver.view.onLoginSuccess()
        receiver.navigateAfterLogin(null, false)
    }
}
