/*
 * Keeps the latest submitted token in a StateFlow that starts at null; submitToken replaces the
 * value, and both space and session expose the read-only view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class SpaceStore : TokenProvider {
	public val mutableSpace: MutableStateFlow<String?>
	public val space: StateFlow<String?>

	init {
		this.mutableSpace = MutableStateFlow(null)
		this.space = this.mutableSpace.asStateFlow()
	}

	public override val session: StateFlow<String?>
		get() = this.space

	public override fun submitToken(space: String) {
		// A StateFlow does not emit again when the new value equals the current one.
		this.mutableSpace.value = space
	}
}
