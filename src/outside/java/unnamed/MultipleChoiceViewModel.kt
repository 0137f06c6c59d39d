/*
 * View model that takes several dependencies but keeps only the multiple-choice helper, whose
 * disposable it disposes when the view model is cleared.
 */
package unnamed

import android.app.Application

class MultipleChoiceViewModel(
    app: Application,
    carResourceHelper: CarResourceHelper,
    model: ParkingAreasLocalSource,
    private val multipleChoiceHelper: MultipleChoiceHelper,
    analyticsRecorder: DelegatingTracker,
    selectedPaymentMethodHelper: AccountRepositoryHolder
) : ApplicationViewModel(app) {

    /**
     * Tied to the view model's end of life, so the helper's disposable is released once and no
     * earlier.
     */
    override fun onCleared() {
        multipleChoiceHelper.disposable.dispose()
    }
}
