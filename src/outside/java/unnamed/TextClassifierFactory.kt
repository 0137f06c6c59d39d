/*
 * Creates a text classification session for a selection. The session is tagged with the app's
 * package name and a widget type chosen by whether the text is static or editable. It is obtained
 * from the system TextClassificationManager.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.SelectedTextType

internal object TextClassifierFactory {
    fun createSessionClassifier(context: Context, type: SelectedTextType): TextClassifier {
        // The when has no else branch, so adding a new SelectedTextType fails to compile here
        // until it is mapped.
        val androidType = when (type) {
            SelectedTextType.StaticText -> TextClassifier.WIDGET_TYPE_TEXTVIEW
            SelectedTextType.EditableText -> TextClassifier.WIDGET_TYPE_EDITTEXT
        }
        val textClassificationContext = TextClassificationContext.Builder(context.packageName, androidType).build()
        return context.getSystemService(TextClassificationManager::class.java)
            .createTextClassificationSession(textClassificationContext)
    }
}
