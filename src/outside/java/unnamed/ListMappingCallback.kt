/*
 * Applies a list of edit commands through the applier to get a text value, pushes that value to
 * the input session held in the ref if one is present, and then reports it to onResult.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ListMappingCallback(
    val mapper: EditCommandApplier,
    onResult: TextValueCallback,
    val callbackRef: Ref.ObjectRef<InputSession?>
) : (List<*>) -> Unit {
    val onResult: (TextValue) -> Unit = onResult

    override fun invoke(values: List<*>) {
        // The session is read from the ref on every call, so a session assigned after construction
        // is used, and a null session only skips the update.
        val callback = callbackRef.element
        val result = mapper.applyEditCommands(values)
        callback?.updateState(null, result)
        onResult(result)
    }
}
