/*
 * Keeps the error codes; carResourceHelper is only a constructor parameter, not a property.
 */
package unnamed

class CarErrorHandler(
    carResourceHelper: CarResourceHelper,
    val errorCodes: ErrorCodesProvider,
)
