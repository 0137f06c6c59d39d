/*
 * Models a load as one of three singleton states, Loading, Success and Error. They sit under a
 * sealed class, so a when over LoadState9 can be exhaustive without an else. Each state's equals
 * accepts only an instance of its own type, its hashCode is a fixed constant, and toString returns
 * the state's name.
 */
package unnamed

sealed class LoadState9 {
    object Loading : LoadState9() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -631242640

        override fun toString(): String = "Loading"
    }

    object Success : LoadState9() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Success) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 1459904311

        override fun toString(): String = "Success"
    }

    object Error : LoadState9() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -2080756164

        override fun toString(): String = "Error"
    }
}
