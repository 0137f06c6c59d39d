/*
 * Holds the error codes and a main-thread LiveData for end-parking view state.
 */
package unnamed

class ErrorCodeHolder2(
    private val errorCodes: ErrorCodes,
    errorMapper: ErrorMapper
) {
    private val _viewState: MainThreadMutableLiveData<EndParkingViewState> =
        MainThreadMutableLiveData()

}
