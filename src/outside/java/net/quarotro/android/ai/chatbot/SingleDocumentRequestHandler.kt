/*
 * Passes a picked document to the view model as a one-item list, or as an empty list when none was
 * picked.
 */
package net.quarotro.android.ai.chatbot

import android.net.Uri
import unnamed.ChatbotScreenViewModel

internal class SingleDocumentRequestHandler(
  private val viewModel: ChatbotScreenViewModel,
) : (Uri?) -> Unit {
  override fun invoke(uri: Uri?) {
    viewModel.documents.accept(uri?.run { listOf(this) } ?: emptyList())
  }
}
