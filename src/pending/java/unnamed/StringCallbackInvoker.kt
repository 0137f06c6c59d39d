package unnamed

/** Invokes the callback with the source's text. */
class StringCallbackInvoker(
    val onValue: (String) -> Unit,
    val source: PedestrianDoor,
) : () -> Unit {
    /**
     * source.text is read at call time, not at construction.
     */
    override fun invoke() {
        onValue(source.text)
    }
}
