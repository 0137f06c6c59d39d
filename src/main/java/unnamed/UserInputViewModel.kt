package unnamed

import javax.inject.Inject

/**
 * The licence plate input of the MFV verification screen: the entered plate, and the error text
 * its visibility shown under the field, and whether the field is valid.
 */
class UserInputViewModel @Inject constructor() {
    val licensePlate = MainThreadMutableLiveData<String>()
    val errorMessage = MainThreadMutableLiveData<String>()
    val errorVisible = MainThreadMutableLiveData<Boolean>(false)
    val isValid = MainThreadMutableLiveData<Boolean>()
}
