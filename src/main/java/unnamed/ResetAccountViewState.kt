/*
 * View state with no fields. Every instance equals every other, the hash is false.hashCode(), and
 * toString always prints isLoading=false as a fixed value whichever constructor was used.
 */
package unnamed

class ResetAccountViewState() {
    constructor(flags: Int) : this()

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ResetAccountViewState) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        return false.hashCode()
    }

    public override fun toString(): String {
        return "ResetAccountViewState(" +
            "isLoading=" +
            false +
            ')'
    }
}
