/*
 * Holds a tracker and chooses the title string once, at construction, by whether brand's condition
 * is satisfied.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ImportantInformationViewModel(
    val analyticsRecorder: DelegatingTracker,
    brand: Condition
) : ViewModel() {
    val titleRes: Int = if (brand.isSatisfied()) {
        R.string.important_information_title
    } else {
        R.string.important_information_title_area_info
    }
}
