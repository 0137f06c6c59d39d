/*
 * Applies semantics through a stored callback unless blocked, keeps its semantics from merging,
 * and provides DrawDefaults as its value.
 */
package unnamed

class FocusKeyNode(onFocusKeyGeneration : SemanticsLambda) : androidx.compose.ui.d.c(), ValueProvider2, SemanticsProvider {
	override val isMergingDisabled: Boolean get() = true

	/**
	 * While true, applySemantics adds nothing.
	 */
	private var isBlocked = false
	private var onFocusKeyGeneration: (SemanticsConfigReceiver) -> Unit = onFocusKeyGeneration

	override fun applySemantics(scope: SemanticsConfigReceiver) {
		if (!isBlocked) {
			this.onFocusKeyGeneration.invoke(scope)
		}
	}

	private val focusKey: DrawDefaults = DrawDefaults

	override val value: Any get() = focusKey
}
