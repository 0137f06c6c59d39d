/*
 * Runs the license verification request for a VerificationViewModel each time it is invoked. It
 * builds the request from the current plate, the repository token and the pending access token,
 * then calls the API on the IO scheduler. It maps the response and converts the RxJava 1 single to
 * RxJava 2. The chain notifies the model and view model hooks and drives the fullscreen loader. It
 * delivers the result to onVerificationResult or onVerificationError and keeps the subscription in
 * the view model's disposables.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification

import io.reactivex.rxkotlin.plusAssign
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.VerifyLicenseRequest
import rx.schedulers.Schedulers
import unnamed.ModelSuccessAction
import unnamed.VerifyLicenseResponseMapper
import unnamed.ViewModelSubscribeAction
import unnamed.ViewModelSuccessAction
import unnamed.attachSmartLoading
import unnamed.toV2Single

class VerifyLicenseAction(
    private val viewModel: VerificationViewModel,
) : () -> Unit {
    override fun invoke() = with(viewModel) {
        // These requireNotNull checks run before subscribing, so their failures are thrown to the
        // caller instead of reaching onVerificationError.
        val licensePlate = requireNotNull(licensePlateState.value)
        val repository = model.repository
        // The request accepts at most 20 characters of the license plate
        val trimmedLicensePlate = licensePlate.take(20)
        val request = VerifyLicenseRequest(
            requireNotNull(repository.tokenProvider.token()),
            trimmedLicensePlate,
            requireNotNull(inputData.pendingAccessToken)
        )
        val single = repository.api.verifyLicense(request)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(WebApiErrorException.createErrorBundle())
            .map(VerifyLicenseResponseMapper(repository)::invoke)
        disposables += single.toV2Single()
            .doOnSuccess(ModelSuccessAction(model, 1)::invoke)
            .attachSmartLoading(SmartLoadingConfigurer(viewModel))
            .doOnSubscribe(ViewModelSubscribeAction(viewModel, 1)::invoke)
            .doOnSuccess(ViewModelSuccessAction(viewModel, 2)::invoke)
            .subscribe(viewModel::onVerificationResult, viewModel::onVerificationError)
    }
}
