/*
 * Immutable state for a call-to-action button, made of a loader flag and a button type and
 * compared by value on both. The loader is changed through withShowLoader, which returns a new
 * state with the same type.
 */
package unnamed

// The button's types are CtaButtonType's (ButtonType, Primary: CtaButtonType, Default); the defaults are those of the
// constructor below, which BillogramDirectDebitViewModel calls as CtaButtonState() and CtaButtonState(type).
class CtaButtonState(val showLoader: Boolean = false, val buttonType: CtaButtonType = CtaButtonType.Default) {

    /**
     * The loader always starts off, and when bit 2 of mask is set the given type is replaced by
     * Default: (Primary, 2) gives Default, while (Primary, 0) keeps Primary.
     */
    constructor(buttonType: CtaButtonType, mask: Int = 0) :
        this(false, if ((mask and 2) != 0) CtaButtonType.Default else buttonType)

    val type: CtaButtonType get() = buttonType

    fun withShowLoader(showLoader: Boolean): CtaButtonState = copy(this, showLoader)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CtaButtonState) {
            return false
        }
        return showLoader == other.showLoader && buttonType == other.buttonType
    }

    override fun hashCode(): Int {
        // The hash is showLoader's hash times 31 plus the type's hash, built from the same two
        // fields that equals compares.
        val result = showLoader.hashCode() * 31
        return buttonType.hashCode() + result
    }

    override fun toString(): String {
        return "CTAButtonState(showLoader=" + showLoader + ", buttonType=" + buttonType + ")"
    }

    companion object {
        @JvmStatic
        fun copy(state: CtaButtonState, showLoader: Boolean): CtaButtonState {
            val buttonType = state.buttonType
            return CtaButtonState(showLoader, buttonType)
        }
    }
}
