/*
 * Implements the handler Factory by passing the tracking, UI state provider and coroutine scope
 * straight to the DefaultMinMaxWarningHandler constructor, so each call returns a new handler.
 */
package unnamed;

import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler;
import kotlinx.coroutines.CoroutineScope;

public final class MinMaxWarningHandlerFactory implements DefaultMinMaxWarningHandler.Factory {
	@Override
	public final DefaultMinMaxWarningHandler create(DefaultMinMaxWarningHandler.Tracking tracking, UiStateProvider uiStateProvider, CoroutineScope coroutineScopeProvider) {
		return new DefaultMinMaxWarningHandler(tracking, uiStateProvider, coroutineScopeProvider);
	}
}
