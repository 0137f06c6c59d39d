/*
 * A FieldValidator with no state; both companion constants equal zero.
 */
package unnamed

class CallbackModifiers : FieldValidator {
    constructor()

    constructor(i: Int)

    companion object {
        const val STABLE = 0
        const val MERGED_STABLE = 0
    }
}
