package unnamed

/** Function0 whose invocation always throws. */
class PlaceholderThunk<Key, Value> : Function0<Any?> {
    /**
     * Any call fails, so it must only be used where it is never invoked.
     */
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
