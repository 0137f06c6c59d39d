package unnamed

/** Invokes the callback with the door's label. */
class StringCallbackInvoker(
    val onValue: (String) -> Unit,
    val source: PedestrianDoor,
) : () -> Unit {
    /**
     * source.labelName (the door label shown) is read at call time, not at construction.
     */
    override fun invoke() {
        onValue(source.labelName)
    }
}
