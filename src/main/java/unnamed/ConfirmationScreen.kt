/*
 * A fieldless marker type: every ConfirmationScreen equals every other, shares one constant hash
 * and prints the same text, so the shared INSTANCE can stand in for any of them.
 */
package unnamed

class ConfirmationScreen {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmationScreen) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1124809667
    }

    override fun toString(): String {
        return "ConfirmationScreen"
    }

    companion object {
        @JvmField
        val INSTANCE: ConfirmationScreen = ConfirmationScreen()
    }
}
