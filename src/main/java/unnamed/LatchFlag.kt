package unnamed

/** Flag that stays set once [dismiss] has been called. */
class LatchFlag : Dismissible {
    /**
     * Once true, nothing in this class resets it.
     */
    var done = false
    override fun isDismissed() = done
    override fun dismiss() { done = true }
}
