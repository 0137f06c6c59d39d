/*
 * An interactive preview screen for the banner components. Text fields, a switch and a type
 * dropdown at the top edit local remembered state, and that state feeds each banner variant
 * rendered below it. Every edit recomposes all the previews at once. The values reset when
 * showcase leaves composition. A blank title or body reaches the banners as null.
 */
@file:JvmName("BannerSamples")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.RallySwitch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showcase() {
    // Each editable value starts with sample text so the previews show filled banners before any
    // edit. The matching text field below replaces it.
    var title by remember { mutableStateOf("Scheduled maintenance may affect \uD83D\uDE80") }
    var body by remember {
        mutableStateOf("Tillst\u00e5nd erfordras vid k\u00f6p av boendebiljett. \uD83D\uDE97 Vid k\u00f6p av parkeringskort - se kod 11200.\nF\u00f6r mer info: https://bit.ly/3r1i28L")
    }
    var action by remember { mutableStateOf("Action") }
    // The switch labelled Closeable sets this value, and it is passed as closeable to every
    // banner.
    var showAction by remember { mutableStateOf(true) }
    // Holds whether the type dropdown is expanded. It is never passed to a banner.
    var dismissable by remember { mutableStateOf(false) }
    // Only RallyBanner receives this value. The other variants below fix their own type.
    var type by remember { mutableStateOf(BannerType.INFO) }
    // The outer column scrolls vertically so all five previews stay reachable.
    // navigationBarsPadding keeps the last one clear of the system navigation bar.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).navigationBarsPadding()) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            Column(Modifier.sectionBackground().padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(16.dp))
                RallyOutlinedTextField(title, { title = it }, label = "Title text")
                RallyOutlinedTextField(body, { body = it }, label = "Body text")
                RallyOutlinedTextField(action, { action = it }, label = "Action text")
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("Closeable", style = LocalAppTypography.current.bodyMedium)
                    RallySwitch(showAction, { showAction = it })
                }
                Spacer(Modifier.height(8.dp))
                // Picks the banner type shown by RallyBanner
                ExposedDropdownMenuBox(expanded = dismissable, onExpandedChange = { dismissable = it }) {
                    // A read-only field that shows the current type's name. onValueChange ignores
                    // input because the value changes only through the menu, and menuAnchor places
                    // the dropdown against this field.
                    TextField(
                        value = type.name,
                        onValueChange = {},
                        readOnly = true,
                        modifier = Modifier.menuAnchor(),
                    )
                    // Picking an entry sets type and closes the menu. Tapping outside closes it
                    // through onDismissRequest and leaves type unchanged.
                    ExposedDropdownMenu(expanded = dismissable, onDismissRequest = { dismissable = false }) {
                        // Lists every BannerType value in declaration order, so new enum entries
                        // show up without edits here.
                        BannerType.entries.forEach { entry ->
                            DropdownMenuItem(text = { Text(entry.name) }, onClick = {
                                type = entry
                                dismissable = false
                            })
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
        SectionDivider()
        Column(Modifier.padding(horizontal = 16.dp)) {
            Column(Modifier.padding(vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ComponentCodeName("RallyBanner")
                // takeIf turns blank text into null: a title of three spaces becomes null. The
                // action text is passed as typed, even when empty.
                RallyBanner(
                    type = type,
                    title = title.takeIf { it.isNotBlank() },
                    body = body.takeIf { it.isNotBlank() },
                    closeable = showAction,
                    actionText = action,
                )
                Spacer(Modifier.height(8.dp))
                ComponentCodeName("RallyInfoBanner")
                RallyInfoBanner(
                    title = title.takeIf { it.isNotBlank() },
                    body = body.takeIf { it.isNotBlank() },
                    closeable = showAction,
                    actionText = action,
                )
                Spacer(Modifier.height(8.dp))
                ComponentCodeName("RallySuccessBanner")
                RallySuccessBanner(
                    title = title.takeIf { it.isNotBlank() },
                    body = body.takeIf { it.isNotBlank() },
                    closeable = showAction,
                    actionText = action,
                )
                Spacer(Modifier.height(8.dp))
                ComponentCodeName("RallyWarningBanner")
                RallyWarningBanner(
                    title = title.takeIf { it.isNotBlank() },
                    body = body.takeIf { it.isNotBlank() },
                    closeable = showAction,
                    actionText = action,
                )
                Spacer(Modifier.height(8.dp))
                ComponentCodeName("RallyErrorBanner")
                RallyErrorBanner(
                    title = title.takeIf { it.isNotBlank() },
                    body = body.takeIf { it.isNotBlank() },
                    closeable = showAction,
                    actionText = action,
                )
            }
        }
    }
}

/**
 * A plain text button that calls onClick when tapped. showcase does not use it.
 */
@Composable
fun showActionButton(text: String, onClick: () -> Unit) {
    TextButton(onClick) {
        Text(text)
    }
}
