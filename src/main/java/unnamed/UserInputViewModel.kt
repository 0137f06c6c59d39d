package unnamed

import javax.inject.Inject

/**
 * The licence plate input of the MFV verification screen: the entered plate, and the error text
 * and its visibility shown under the field.
 */
class UserInputViewModel @Inject constructor() {
    val licensePlate = MainThreadMutableLiveData<String>()
    val errorMessage = MainThreadMutableLiveData<String>()
    val errorVisible = MainThreadMutableLiveData<Boolean>(false)
}
