package unnamed

/**
 * Something that can be dismissed once and asked whether it was (declared nowhere; written from its implementer
 * LatchFlag's two overrides).
 */
interface Dismissible {
    fun isDismissed(): Boolean
    fun dismiss()
}
