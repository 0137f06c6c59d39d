package net.quarotro.android.ai.chatbot

import unnamed.MutableValue

/**
 * Runs whatever action is current when run is called, once.
 */
internal class ChatbotActionEffect(private val actionState: MutableValue<() -> Unit>) {
  suspend fun run() {
    val action = actionState.value
    action()
  }
}
