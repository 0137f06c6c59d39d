/*
 * Switches a TextInputLayout between floating hint and placeholder by whether its EditText is
 * empty and focused. The constructor tags the layout with itself, hooks focus and text-change
 * listeners that both call updateHintAndPlaceholder, and runs it once for the initial state.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * A controller class to manage the display of hints and placeholders in a [TextInputLayout].
 */
class HintPlaceholderController(view: TextInputLayout) {

    companion object {
        private val HINT_TAG_KEY = R.id.tag_text_input_layout_hint_helper
    }

    val layout: TextInputLayout = view

    /**
     * Construction fails with IllegalArgumentException if the layout has no EditText.
     */
    private val editText: EditText = requireNotNull(view.editText) {
        "EditText has to be a direct child of TextInputLayout"
    }

    var hintText: String? = null
    /**
     * Setting either text does not refresh the layout; call updateHintAndPlaceholder afterwards.
     */
    var placeholderText: String? = null

    init {
        layout.setTag(HINT_TAG_KEY, this)

        ViewFocusExtensions.addFocusListener(editText).listeners.add(View.OnFocusChangeListener { _, _ -> updateHintAndPlaceholder() })
        editText.doAfterTextChanged { updateHintAndPlaceholder() }

        updateHintAndPlaceholder()
    }

    fun updateHintAndPlaceholder(): Unit = with(editText) {
        val inputEmpty = text?.isEmpty() ?: true
        val hasFocus = editText.hasFocus()

        // Example: empty and unfocused shows placeholderText as the hint; on focus the hint clears
        // and the placeholder shows; any typed text restores hintText and hides the placeholder.
        when {
            inputEmpty && hasFocus -> {
                this@HintPlaceholderController.layout.hint = null
                this@HintPlaceholderController.layout.placeholderText = placeholderText
            }
            inputEmpty && !hasFocus -> {
                this@HintPlaceholderController.layout.hint = placeholderText
                this@HintPlaceholderController.layout.placeholderText = placeholderText
            }
            !inputEmpty -> {
                this@HintPlaceholderController.layout.hint = hintText
                this@HintPlaceholderController.layout.placeholderText = null
            }
        }
    }
}
