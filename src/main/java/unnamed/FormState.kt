/*
 * Holds a form's loading and error flags alongside its model.
 */
package unnamed

data class FormState(
    val isLoading: Boolean,
    val isError: Boolean,
    val model: FormModel,
)
