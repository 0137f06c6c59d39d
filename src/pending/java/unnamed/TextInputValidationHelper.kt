package unnamed

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class TextInputValidationHelper(val textInputLayout: TextInputLayout) {
    var enabled = true
    var validator: ActionHolder? = null

    init {
        // Construction throws through editText if the layout has no EditText. The helper is also
        // stored as a view tag.
        textInputLayout.setTag(R.id.tag_text_input_layout_validation_helper, this)
        editText.addFocusListener(TextInputFocusListener(this))

        editText.bindText(DispatchCallback(this, 1))
    }

    val editText: EditText
        get() = requireNotNull(textInputLayout.editText) { "EditText has to be a direct child of TextInputLayout" }
}
