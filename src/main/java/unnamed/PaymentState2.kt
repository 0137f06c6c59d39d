/*
 * A three-state payment flag. Each object's toString gives its upper-case name, so Loading prints
 * LOADING.
 */
package unnamed

sealed interface PaymentState2 {
    data object Enabled : PaymentState2 {
        override fun toString(): String = "ENABLED"
    }

    data object Disabled : PaymentState2 {
        override fun toString(): String = "DISABLED"
    }

    data object Loading : PaymentState2 {
        override fun toString(): String = "LOADING"
    }
}
