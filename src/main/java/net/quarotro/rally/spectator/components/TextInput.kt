/*
 * Shows the outlined text field three times, as enabled, in error and disabled. All three are
 * bound to one remembered string inside a vertically scrolling column.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComponentCodeName
import unnamed.RallyOutlinedTextField

/**
 * The text input page of the catalogue: [RallyOutlinedTextField] enabled, in error and disabled.
 */
@Composable
fun TextInputPreview() {
    // This one value feeds all three fields and starts empty. Text typed into the first or second
    // field appears in all three at once.
    var text by remember { mutableStateOf("") }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("RallyOutlinedTextField")
        Spacer(Modifier.height(16.dp))
        RallyOutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        // This matches the first field except that showError and isError are both set, so the
        // error look can be compared on the same text.
        RallyOutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth(), showError = true, isError = true)
        Spacer(Modifier.height(16.dp))
        // Because enabled is false and onValueChange is empty, this field only mirrors the shared
        // text and never writes it.
        RallyOutlinedTextField(value = text, onValueChange = {}, modifier = Modifier.fillMaxWidth(), enabled = false)
        Spacer(Modifier.height(16.dp))
    }
}
