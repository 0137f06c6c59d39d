// Piece of DetailsStateHandlerImpl.kt (src/main/java, same package); not compiled.
// WAITS FOR: ValidationCodesRepository (its logCodeSeen; src/outside's ValidationCodesRepoImpl offers addValidationCodes
// over ValidationCodesClient, declared nowhere), ValidationCodeRequest and OngoingParkingByOrderTracker (the handler's
// analytics, declared nowhere; StateStore's supertype BinaryEncoder is that tracker, see unnamed/StateStore.3.kt). When they
// compile, the two constructor values go back after defaultVehicleEnabledFlag, the delegation after `: StateStore`,
// and addValidationCode before handleAction (with the imports kotlinx.coroutines.launch, kotlinx.coroutines.flow.update,
// unnamed.RequestResult).

// Constructor values:
    private val validationCodesRepo: ValidationCodesRepository,
    private val ongoingParkingByOrderTracker: OngoingParkingByOrderTracker,

// Supertype:
    OngoingParkingByOrderTracker by ongoingParkingByOrderTracker

    override fun addValidationCode(orderId: String, currentTime: Long, codes: List<String>) {
        sharedViewModelScope.launch {
            // Only the loading flag is set here; success and failure keep their previous values
            // until the request finishes.
            addCodeState.update {
                it.copy(isLoading = true)
            }
            val logResult = validationCodesRepo.logCodeSeen(
                ValidationCodeRequest(
                    orderID = orderId,
                    timestamp = currentTime,
                    verificationIds = codes
                )
            )
            // Any result other than Success counts as failure, so exactly one of success and
            // failure is true afterwards.
            val success = logResult is RequestResult.Success
            addCodeState.update {
                it.copy(
                    isLoading = false,
                    isSuccess = success,
                    isFailure = !success
                )
            }
        }
    }

