/*
 * Collects file chooser requests from the view model and opens the document picker that fits each
 * one. run suspends for as long as the documentResults flow keeps emitting. Each request goes to
 * the multiple or the single launcher according to its multiple flag.
 */
package net.quarotro.android.ai.chatbot

import android.net.Uri
import unnamed.ChatbotScreenViewModel
import unnamed.DeferredActivityLauncher
import unnamed.FileChooserRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ChatbotDocumentPickerEffect(
  private val viewModel: ChatbotScreenViewModel,
  private val multipleDocumentsLauncher: DeferredActivityLauncher<Array<String>, List<Uri>>,
  private val singleDocumentLauncher: DeferredActivityLauncher<Array<String>, Uri?>,
) {
  suspend fun run() {
    viewModel.documentResults.collect(
        ChatbotDocumentPickerCollector(multipleDocumentsLauncher, singleDocumentLauncher))
  }

  class ChatbotDocumentPickerCollector(
    private val multipleDocumentsLauncher: DeferredActivityLauncher<Array<String>, List<Uri>>,
    private val singleDocumentLauncher: DeferredActivityLauncher<Array<String>, Uri?>,
  ) : FlowCollector<FileChooserRequest> {
    override suspend fun emit(value: FileChooserRequest) {
      val uris = value.uris
      if (value.multiple) {
        // Both launchers take the request's uris as their array input.
        multipleDocumentsLauncher.launch(uris.toTypedArray())
      } else {
        singleDocumentLauncher.launch(uris.toTypedArray())
      }
    }
  }
}
