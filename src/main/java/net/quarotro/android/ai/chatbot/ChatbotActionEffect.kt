/*
 * Runs whichever action the shared state holds when run is called.
 */
package net.quarotro.android.ai.chatbot

import androidx.compose.runtime.MutableState

internal class ChatbotActionEffect(private val actionState: MutableState<() -> Unit>) {
  suspend fun run() {
    val action = actionState.value
    action()
  }
}
