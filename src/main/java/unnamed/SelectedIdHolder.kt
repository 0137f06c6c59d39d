/*
 * Holds one shared mutable flow of Long ids whose initial value is -1L.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

public object SelectedIdHolder {
	public val emptyIdFlow: MutableStateFlow<Long> = MutableStateFlow(-1L)
}
