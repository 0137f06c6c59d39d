/*
 * A badge is either a dot with a visibility flag or a number, and toString drops the Badge prefix.
 */
package unnamed

sealed class BadgeState{
    data class BadgeDot(val visible: Boolean): BadgeState() {
        override fun toString(): String = "Dot(visible=$visible)"
    }

    data class BadgeNumber(val number: Int): BadgeState() {
        override fun toString(): String = "Number(number=$number)"
    }
}
