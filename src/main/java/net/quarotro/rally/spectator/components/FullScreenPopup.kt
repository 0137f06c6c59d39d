/*
 * A demo screen for the shared full-screen popup. The user picks a mode (loading, message, or
 * both), edits the texts, and chooses success or error and optional trailing content. All settings
 * live in remembered Compose state inside this composable. The button sets showPopup and launches
 * a coroutine that writes one or more UiMessageState values into popupState, which the popup reads
 * on recomposition. The popup is composed only while showPopup is true, its dismiss callback
 * clears that flag, and CustomContent fills the optional trailing slot.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.quarotro.rally.components.RallyCheckbox
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyRadioButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.UiMessageState
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.RallyOutlinedTextField
import unnamed.ComponentCodeName
import unnamed.insetsPadding
import unnamed.sectionBackground

@Composable
fun FullScreenPopup() {
    // This scope is tied to the screen's composition, so coroutines started by button presses are
    // cancelled when the screen leaves composition, and a pending delay then never writes state.
    val scope = rememberCoroutineScope()
    // showPopup decides whether the popup exists at all, while popupState decides what it shows;
    // every button press overwrites popupState.
    var showPopup by remember { mutableStateOf(false) }
    var showCustomContent by remember { mutableStateOf(false) }
    // Typed as the base UiMessageState so it can later hold either a Loading or a Message value.
    var popupState by remember { mutableStateOf<UiMessageState>(UiMessageState.Loading("Loading")) }

    // The coroutines read these through the state delegates when they run, so in BOTH mode the
    // message text, type and custom-content flag are read after the 2-second delay, not at the
    // press.
    var loadingMessage by remember { mutableStateOf("Loading") }
    var messageText by remember { mutableStateOf("Message") }
    var showType by remember { mutableStateOf(ShowType.BOTH) }
    var messageType by remember { mutableStateOf(MessageType.SUCCESS) }

    val paddingStandard = 16.dp
    val spacerSmall = 8.dp
    val spacerBig = 32.dp

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = paddingStandard)
            .padding(top = paddingStandard)
            .insetsPadding(),
    ) {
        ComponentCodeName("RallyFullScreenPopup")
        Spacer(modifier = Modifier.height(paddingStandard))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .sectionBackground()
                .padding(paddingStandard),
        ) {
            // Popup-type section: the three radio rows all write the single showType value, so
            // exactly one mode is selected at a time.
            Text(text = "Popup type", style = LocalAppTypography.current.heading)
            Spacer(modifier = Modifier.height(paddingStandard))
            Row(verticalAlignment = Alignment.CenterVertically) {
                RallyRadioButton(
                    selected = showType == ShowType.BOTH,
                    onClick = { showType = ShowType.BOTH }
                )
                Spacer(modifier = Modifier.width(spacerSmall))
                Text(text = "Loading and message", style = LocalAppTypography.current.body)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RallyRadioButton(
                    selected = showType == ShowType.LOADING,
                    onClick = { showType = ShowType.LOADING }
                )
                Spacer(modifier = Modifier.width(spacerSmall))
                Text(text = "Loading", style = LocalAppTypography.current.body)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RallyRadioButton(
                    selected = showType == ShowType.MESSAGE,
                    onClick = { showType = ShowType.MESSAGE }
                )
                Spacer(modifier = Modifier.width(spacerSmall))
                Text(text = "Message", style = LocalAppTypography.current.body)
            }
        }
        Spacer(modifier = Modifier.height(paddingStandard))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .sectionBackground()
                .padding(paddingStandard),
        ) {
            Text(text = "Messages", style = LocalAppTypography.current.heading)
            Spacer(modifier = Modifier.height(paddingStandard))
            // The loading text field appears only for modes that show a loading state; hiding it
            // keeps the typed value in state.
            if (showType == ShowType.LOADING || showType == ShowType.BOTH) {
                RallyOutlinedTextField(
                    value = loadingMessage,
                    onValueChange = { loadingMessage = it },
                    label = "Loading message"
                )
                Spacer(modifier = Modifier.height(paddingStandard))
            }

            // The message settings appear only for modes that end with a message, which are
            // MESSAGE and BOTH.
            if (showType == ShowType.MESSAGE || showType == ShowType.BOTH) {
                RallyOutlinedTextField(
                    value = messageText,
                    onValueChange = { messageText = it },
                    label = "Message text"
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RallyRadioButton(
                        selected = messageType == MessageType.SUCCESS,
                        onClick = { messageType = MessageType.SUCCESS },
                    )
                    Spacer(Modifier.width(spacerSmall))
                    Text(text = "Success", style = LocalAppTypography.current.body)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RallyRadioButton(
                        selected = messageType == MessageType.ERROR,
                        onClick = { messageType = MessageType.ERROR },
                    )
                    Spacer(Modifier.width(spacerSmall))
                    Text(text = "Error", style = LocalAppTypography.current.body)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This flag decides whether a trailing composable lambda or null is passed
                    // into the Message state.
                    RallyCheckbox(checked = showCustomContent, onCheckedChange = { showCustomContent = it })
                    Spacer(Modifier.width(spacerSmall))
                    Text(text = "Show custom content", style = LocalAppTypography.current.body)
                }
            }
        }

        Spacer(Modifier.height(spacerBig))

        // showPopup is set before the when, so the popup enters composition on the same press that
        // fills its state.
        PrimaryButton(
            text = "Show popup",
            onClick = {
                showPopup = true
                when (showType) {
                    // Loading first, then the message after a short delay
                    ShowType.BOTH -> scope.launch {
                        // In BOTH mode the same open popup first shows Loading, then after 2000 ms
                        // the state is replaced by a Message. showPopup stays true, so the message
                        // remains until dismissed.
                        popupState = UiMessageState.Loading(loadingMessage)
                        delay(2000)
                        // A one-to-one mapping from the screen's MessageType to the popup's
                        // PopupType; the when is exhaustive, so adding an enum entry forces a new
                        // branch here.
                        val type = when (messageType) {
                            MessageType.SUCCESS -> PopupType.SUCCESS
                            MessageType.ERROR -> PopupType.ERROR
                        }
                        // When trailingContent is null, no custom slot is added; otherwise the
                        // popup is given a lambda that composes CustomContent.
                        popupState = UiMessageState.Message(
                            messageText,
                            type = type,
                            trailingContent = if (showCustomContent) {
                                { CustomContent() }
                            } else null
                        )
                    }

                    // MESSAGE mode has no delay; the state is set directly inside the launched
                    // coroutine.
                    ShowType.MESSAGE -> scope.launch {
                        val type = when (messageType) {
                            MessageType.SUCCESS -> PopupType.SUCCESS
                            MessageType.ERROR -> PopupType.ERROR
                        }
                        popupState = UiMessageState.Message(
                            messageText,
                            type = type,
                            trailingContent = if (showCustomContent) {
                                { CustomContent() }
                            } else null
                        )
                    }

                    // Loading only: the popup closes itself after a short delay
                    ShowType.LOADING -> scope.launch {
                        // Pressing the button again while this coroutine waits starts a second
                        // one. The first one's timer only hides the popup if its state is still shown.
                        val loading = UiMessageState.Loading(loadingMessage)
                        // The identity check depends on each press creating a new Loading object.
                        popupState = loading
                        delay(2000)
                        // === compares object identity, not content. Example: a press at 0 s
                        // stores A, and a press at 1 s stores B. At 2 s, A's check fails, so the
                        // popup stays open; at 3 s, B's check passes and the popup hides.
                        // Likewise, a BOTH press during the wait replaces the state, so this timer
                        // leaves the popup open.
                        if (popupState === loading) showPopup = false
                    }
                }
            }
        )
        Spacer(Modifier.height(paddingStandard))

        // Leaving this branch removes the popup from composition, while popupState keeps its last
        // value until the next press.
        if (showPopup) {
            // This call resolves to the imported popup, because the screen composable here takes
            // no parameters.
            FullScreenPopup(
                popupState,
                onDismiss = { showPopup = false }
            )
        }
    }
}

/**
 * Trailing content for the demo message: centered body text on the palette's surface color with 8
 * dp padding, passed into the popup only when the checkbox is checked.
 */
@Composable
fun CustomContent() {
    Box(
        modifier = Modifier
            .background(LocalColorPalette.current.surface)
            .padding(8.dp)
    ) {
        Text(
            text = "Custom content is added here",
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
}
