package unnamed;

import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler;

/**
 * Builds a DefaultMinMaxWarningHandler from the three given dependencies.
 */
public final class MinMaxWarningHandlerFactory implements DefaultMinMaxWarningHandler.Factory {
	@Override
	public final DefaultMinMaxWarningHandler create(DefaultMinMaxWarningHandler.Tracking tracking, UiStateProvider uiStateProvider, CoroutineScopeProvider coroutineScopeProvider) {
		return new DefaultMinMaxWarningHandler(tracking, uiStateProvider, coroutineScopeProvider);
	}
}
