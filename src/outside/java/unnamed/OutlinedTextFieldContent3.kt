/*
 * Wraps OutlinedTextFieldDefaults.Container in a composable lambda and forwards all five arguments
 * unchanged, so the container can be passed as a slot.
 */
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable

fun OutlinedTextFieldContent(
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: EventSink,
    fieldColors: FieldColors,
    fieldShape: OutlineFactory
): @Composable () -> Unit = {
    OutlinedTextFieldDefaults.Container(
        enabled,
        readOnly,
        textStyle,
        colors = fieldColors,
        shape = fieldShape,
    )
}
