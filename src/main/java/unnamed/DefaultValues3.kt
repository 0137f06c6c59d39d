/*
 * Empty class whose Int constructor ignores its argument, with two zero constants.
 */
package unnamed

class DefaultValues3() {
    constructor(ignored: Int) : this()

    companion object {
        const val Unset = 0
        const val Unspecified = 0
    }
}
