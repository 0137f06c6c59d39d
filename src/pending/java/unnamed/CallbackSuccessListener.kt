package unnamed

/**
 * Forwards a successful token result to the callback unchanged.
 */
class CallbackSuccessListener(val callback: Function1<Any?, Unit?>) : TokenContinuation {
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
