package unnamed

/**
 * A handler that handles [ModalDateTimePickerRequest].
 */
interface ModalDateTimePickerHandler {
    /**
     * Handles a [ModalDateTimePickerRequest]
     */
    suspend fun handle(request: ModalDateTimePickerRequest, optionsConfig: ModalDateTimePickerDefaults): Any?
}
