/*
 * ViewModel that loads its MfvInputData from the saved state handle at construction and derives a
 * display phone number from it once, in init.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvRepository
import androidx.lifecycle.ViewModel

class FlowHandler(
    repository: MfvRepository,
    @JvmField val dialer: PhoneDialer,
    @JvmField val createNewAccountHelper: CreateNewAccountHelper,
    @JvmField val tracker: EventBusHolder2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField
    val inputData: MfvInputData = savedStateHandle.get<Any>("ARG_MFV_COMPOSE_INPUT_DATA")!! as MfvInputData

    @JvmField
    val formattedPhoneNumber: String

    init {
        val phoneNumber = inputData.supportPhoneNumber
        // A null number gives an empty string, while " 123 " becomes "+123".
        formattedPhoneNumber = if (phoneNumber != null) {
            StringConcat.concat("+", phoneNumber.trim())
        } else {
            ""
        }
    }
}
