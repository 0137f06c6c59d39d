package unnamed

import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneViewState

/** What the update-phone page shows: the state its two handlers act on. */
data class UpdatePhoneUiState(val viewState: UpdatePhoneViewState = UpdatePhoneViewState.START)
