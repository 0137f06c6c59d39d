/*
 * Holds a tracker and a CreateNewAccountHelper, together with input data read once from saved
 * state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import androidx.lifecycle.ViewModel

class MfvInputViewModel(val tracker:Tracker, val createNewAccountHelper:CreateNewAccountHelper, savedStateHandle:SavedStateHandle): ViewModel()
{
    /**
     * Construction throws NullPointerException when the key is missing.
     */
    val mfvInputData = savedStateHandle.get<MfvInputData>("ARG_MFV_COMPOSE_INPUT_DATA")!!
}
