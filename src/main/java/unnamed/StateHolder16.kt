/*
 * Holds three MainThreadMutableLiveData values: title and message start empty, visibleFlag false.
 */
package unnamed

class StateHolder16 {
    val titleState = MainThreadMutableLiveData<String>("")
    val visibleFlag = MainThreadMutableLiveData<Boolean>(false)
    val messageState = MainThreadMutableLiveData<String>("")
}
