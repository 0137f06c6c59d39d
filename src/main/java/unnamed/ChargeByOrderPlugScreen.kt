/*
 * Renders one fixed text label in a Column, styled with the body style from
 * LocalContentColor.current.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable

fun ChargeByOrderPlugScreen() {
    Column {
        TextComposable(
            text = "Charge By Order Plug Screen",
            style = LocalContentColor.current.body
        )
    }
}
