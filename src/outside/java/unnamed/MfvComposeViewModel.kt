/*
 * Holds the multi-factor verification screen state, reading its input from saved state and
 * deriving a display form of the support phone number.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvComposeRepository
import androidx.lifecycle.ViewModel

class MfvComposeViewModel(
    repository: MfvComposeRepository,
    val dialer: PhoneDialer,
    val createNewAccountHelper: CreateNewAccountHelper,
    val tracker: VerificationTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing entry under this key makes construction throw NullPointerException.
     */
    val inputData: MfvInputData = savedStateHandle.get<MfvInputData>("ARG_MFV_COMPOSE_INPUT_DATA")!!
    /**
     * For example, " 12345 " becomes "+12345"; a null number gives "".
     */
    val formattedPhone = inputData.supportPhoneNumber?.let { "+${it.trim()}" } ?: ""
}
