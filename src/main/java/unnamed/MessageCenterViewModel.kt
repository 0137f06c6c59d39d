package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.messagecenter.data.ContentCardLegacy

/**
 * Shared by the message center activity and its two fragments: the bindings post the back and
 * action presses, the item fragment sets the card it shows.
 */
class MessageCenterViewModel(
    val featureFlags: KeyValueStore,
) : ViewModel() {

    val buttonPressState: MainThreadMutableLiveData<ButtonPressState> = MainThreadMutableLiveData()

    val content: MainThreadMutableLiveData<ContentCardLegacy> = MainThreadMutableLiveData()
}
