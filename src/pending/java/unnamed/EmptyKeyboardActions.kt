package unnamed

/**
 * No-op action, used where keyboard actions must be supplied but do nothing.
 */
class EmptyKeyboardActions : (KeyboardActionReceiver) -> Unit {
    override fun invoke(scope: KeyboardActionReceiver) {}
}
