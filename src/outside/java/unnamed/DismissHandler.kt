/*
 * On invoke, records an analytics event with the view model's screen name and a tracking value
 * mapped from the current form state, then runs onSubmit. Tracking comes first, so it happens even
 * if onSubmit throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import net.quarotro.android.corporate.tracking.CorporateTrackingMapper

class DismissHandler(
    val viewModel: CorporateRegistrationFormViewModel,
    onSubmit: Function0<*>,
) : Function0<Unit> {
    /**
     * The cast runs at construction and throws ClassCastException unless onSubmit is a
     * FunctionReferenceImpl.
     */
    val onSubmit: FunctionReferenceImpl = onSubmit as FunctionReferenceImpl

    override fun invoke() {
        val viewModel = viewModel
        viewModel.analytics.trackEvent(
            viewModel.screenName,
            CorporateTrackingMapper.toTrackingValue(viewModel.formState.current()),
        )
        (onSubmit as Function0<*>).invoke()
    }
}
