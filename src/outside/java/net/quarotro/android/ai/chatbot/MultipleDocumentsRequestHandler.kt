/*
 * Forwards the list of picked document Uris, unchanged, to the view model's documents consumer.
 */
package net.quarotro.android.ai.chatbot

import android.net.Uri
import unnamed.ChatbotScreenViewModel

internal class MultipleDocumentsRequestHandler(
  private val viewModel: ChatbotScreenViewModel,
) : (List<Uri>) -> Unit {
  override operator fun invoke(p1: List<Uri>) {
    viewModel.documents.accept(p1)
  }
}
