/*
 * Zero-argument callback with two behaviours chosen by kind. Kind 0 emits Unit on the map
 * connector's shared flow and returns Unit; any other kind returns the value in the captured
 * ScrollableNode's n field.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mapcommoncomponents.viewmodel.connector.MapViewConnector;

public final class ConnectorOrScrollStateProvider implements Function0 {
    public final Object target;
    public final int kind;

    public ConnectorOrScrollStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MapViewConnector mapViewConnector = (MapViewConnector) this.target;
                Unit unit = Unit.INSTANCE;
                // tryEmit does not suspend the caller, and its boolean result is not checked here.
                mapViewConnector.getSharedFlow().tryEmit(unit);
                return unit;
            default:
                return ((ScrollableNode) this.target).n;
        }
    }
}
