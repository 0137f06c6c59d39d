/*
 * Puts a validation error on a TextInputLayout through a validation helper, reusing the one stored
 * in the view's tag or creating a new one.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout

object ViewBindingsA {
    @JvmStatic
    fun showError(
        textInputLayout: TextInputLayout,
        errorText: String?
    ) {
        // Null or blank text returns here, so any error already shown stays as it is.
        val text = errorText?.takeUnless { it.isBlank() } ?: return
        val helper = textInputLayout.getTag(R.id.tag_text_input_layout_validation_helper)
            as TextInputValidationHelper?
            ?: TextInputValidationHelper(textInputLayout)
        helper.enabled = true
        helper.textInputLayout.error = text
        helper.validationListener?.invoke()
    }
}
