/*
 * Models a button as inactive or active, each holding its own status text.
 */
package unnamed

sealed interface ButtonState2 {

    data class Inactive(val statusText: String) : ButtonState2

    data class Active(val statusText: String) : ButtonState2 {
        companion object {
            val EMPTY: Active = Active(statusText = "")
        }
    }

}
