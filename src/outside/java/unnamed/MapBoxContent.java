/*
 * Restart lambda that calls the map view again with every argument captured at construction:
 * position, padding, background value, the load, marker, camera-move, click and dismiss callbacks,
 * slot content, the initializer and the original change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.map.ui.MapBoxUiKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class MapBoxContent implements Function2 {
    public final PositionOnMap mapState;
    public final PaddingValues cameraState;
    public final long backgroundColor;
    public final Function0 onMapLoaded;
    public final Function1 onMarkerClick;
    public final Function1 onCameraMove;
    public final Function1 onMapClick;
    public final Function2 content;
    public final Function0 onDismiss;
    public final CoreMapboxInitializer mapUiState;
    /**
     * The original call's change flags; they are reused when the view is invoked again.
     */
    public final int flags;

    public MapBoxContent(final PositionOnMap mapState, final PaddingValues cameraState, final long backgroundColor, final Function0 onMapLoaded, final Function1 onMarkerClick, final Function1 onCameraMove, final Function1 onMapClick, final Function2 content, final Function0 onDismiss, final CoreMapboxInitializer mapUiState, final int flags) {
        this.mapState = mapState;
        this.cameraState = cameraState;
        this.backgroundColor = backgroundColor;
        this.onMapLoaded = onMapLoaded;
        this.onMarkerClick = onMarkerClick;
        this.onCameraMove = onCameraMove;
        this.onMapClick = onMapClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.mapUiState = mapUiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The incoming flags argument is ignored. Instead the stored flags get bit 0, Compose's
        // force bit, and pass through updateChangedFlags, so the restarted call is not skipped.
        MapBoxUiKt.MapBoxView(this.mapState, this.cameraState, this.backgroundColor, this.onMapLoaded, this.onMarkerClick, this.onCameraMove, this.onMapClick, this.content, this.onDismiss, this.mapUiState, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
