package unnamed

// Only the error codes are kept; the other dependencies are not used.
class ErrorCodeHolder(
    carResourceHelper: CarResourceHelper,
    errorMapper: ErrorMapper,
    val errorCodes: ErrorCodesProvider
)
