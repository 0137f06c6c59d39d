package unnamed

import androidx.compose.runtime.MutableState

/**
 * One class serves several callbacks, and kind picks the branch. Each branch casts target and p1
 * to the types that branch expects, so a mismatched pairing fails with a ClassCastException.
 * Kind 0 (a text field's semantics text update) stands in src/outside/java/unnamed/DispatchingFunction2.2.kt.
 */
internal class DispatchingFunction2(val target: Any, val kind: Int) :
    Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        1 -> {
            Logger2.forest.infoMessage(
                "New adapter or new selection, %s, %s, %s", (p1 as CallbackPair).adapter, p1.selection, (target as FlagPickerPresenter).errorMessage.getValue(),
            )
            Unit
        }
        else -> {
            (target as MutableState<String>).value = p1 as String
            Unit
        }
    }
}
