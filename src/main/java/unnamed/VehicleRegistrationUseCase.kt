/*
 * A function object switched by index: 0 stores a String in state and returns Unit; otherwise it
 * applies the (Float) -> Number in state to a Float input.
 */
package unnamed

class VehicleRegistrationUseCase(
    val index: Int,
    val state: androidx.compose.runtime.MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val nickname = value as String
                state.value = nickname
                Unit
            }

            else -> {
                val input = value as Float
                @Suppress("UNCHECKED_CAST")
                (state.value as (Float) -> Number)(input).toFloat()
            }
        }
    }
}
