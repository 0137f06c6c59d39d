package unnamed

/**
 * [OperationState] without any state of its own.
 */
class EmptyOperationState : OperationState
