package unnamed

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

class TextInputValidationHelper(@JvmField val textInputLayout: TextInputLayout) {
    var enabled = true
    // Told whenever the field's validity may have changed (the two-way binding of isValid reads it again).
    var validationListener: (() -> Unit)? = null

    // The field is valid while the layout shows no error.
    val isValid: Boolean
        get() = !textInputLayout.isErrorEnabled

    init {
        // Construction throws through editText if the layout has no EditText. The helper is also
        // stored as a view tag.
        textInputLayout.setTag(R.id.tag_text_input_layout_validation_helper, this)
        ViewFocusExtensions.addFocusListener(editText).listeners.add(TextInputFocusListener(this))

        editText.doAfterTextChanged { validationListener?.invoke() }
    }

    val editText: EditText
        get() = requireNotNull(textInputLayout.editText) { "EditText has to be a direct child of TextInputLayout" }
}
