/*
 * ViewModel for the multi-factor verification screen. It keeps its injected helpers, reads the
 * input data from saved state once at construction, and derives a display phone number from it.
 * bindToContainer forwards that same input data to the account-creation helper each time it is
 * called.
 */
package unnamed

import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class MfvViewModel3(
    repository: MfvRepository,
    dialer: PhoneDialer,
    navigationMediator: MfvMediator,
    createNewAccountHelper: CreateNewAccountHelper,
    tracker: EventBusHolder4,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val phoneDialer: PhoneDialer
    val navigationMediator: MfvMediator
    val createNewAccountHelper: CreateNewAccountHelper
    val tracker: EventBusHolder4
    val inputData: MfvInputData
    val formattedPhoneNumber: String

    init {
        this.phoneDialer = dialer
        this.navigationMediator = navigationMediator
        this.createNewAccountHelper = createNewAccountHelper
        this.tracker = tracker

        // This throws if the saved-state entry is missing (the !!) or holds another type (the
        // cast), so the screen must be opened with this argument.
        val inputDataArg = savedStateHandle.get<Any>("ARG_MFV_INPUT_DATA")!!
        this.inputData = inputDataArg as MfvInputData

        val phoneNumber = inputData.supportPhoneNumber
        // Puts a plus sign before the trimmed support number, so " 123 " gives "+123". A null
        // number gives an empty string.
        this.formattedPhoneNumber = if (phoneNumber != null) {
            val builder = StringBuilder()
            builder.append("+")
            builder.append(phoneNumber.trim())
            builder.toString()
        } else {
            ""
        }
    }

    /**
     * Run on every resume of the page: back from the terms page, an agreed terms goes on with the
     * new account (as the forgotten-plate page does on its resume).
     */
    fun bindToContainer() {
        createNewAccountHelper.onInputReceived(inputData)
    }
}
