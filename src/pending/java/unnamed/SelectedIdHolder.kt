package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

public object SelectedIdHolder {
	/**
	 * The flow starts at -1, and every reader shares this one instance.
	 */
	public val emptyIdFlow: StateFlowImpl<Long> = StateFlowHelper.createStateFlow(-1L)
}
