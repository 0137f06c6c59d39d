/*
 * Function object that wraps each Int in a new State.IntValue.
 */
package unnamed

class IntToStateMapper : (Int) -> State {
    override fun invoke(intValue: Int): State {
        val value = State.IntValue(intValue)
        return value
    }
}
