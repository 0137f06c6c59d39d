package unnamed

import kotlin.Unit

/**
 * Bundles the two plain callbacks with the receiver-bound action lambdas built from the receiver
 * and payload.
 */
class ActionHandlers(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    receiver: ActionReceiver,
    payload: ActionPayload
) {
    /**
     * Both derived actions are created once at construction and capture the receiver passed in.
     */
    val primaryAction = CombinedActionLambda(1, receiver, payload)
    val secondaryAction = ReceiverActionLambda(receiver, 1)
}
