/*
 * Restart lambda that calls UsMapWithButtonsKt.usMapWithButtons again with the composer it
 * receives. It passes the map state, callbacks, three SingleEvent values, overlay content,
 * modifier and view model captured at construction. The changed argument is only cast; the
 * recomposition flags come from changedFlags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.usmap.ui.UsMapWithButtonsKt;
import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel;

public final class UsMapLambda2 implements Function2 {
    public final ScreenState mapState;
    public final boolean enabled;
    public final UsMapScaffoldCallbacks mapConfig;
    public final SnapshotSource mapStyle;
    /**
     * The three SingleEvent fields share a type, so only their position in the constructor and in
     * the call tells them apart.
     */
    public final SingleEvent singleEvent1;
    public final SingleEvent singleEvent2;
    public final SingleEvent singleEvent3;
    /**
     * The overlay content is forwarded as a ComposableLambdaImpl and is not invoked here.
     */
    public final ComposableLambdaImpl overlayContent;
    public final Function0 onMapReady;
    public final Function1 onCameraChange;
    public final androidx.compose.ui.Modifier modifier;
    public final UsMainMapViewModel viewModel;

    public final int changedFlags;

    /**
     * Parameter order mirrors the forwarded call; the boolean enabled sits second, between
     * mapState and mapConfig.
     */
    public UsMapLambda2(
            ScreenState mapState,
            boolean enabled,
            UsMapScaffoldCallbacks mapConfig,
            SnapshotSource mapStyle,
            SingleEvent singleEvent1,
            SingleEvent singleEvent2,
            SingleEvent singleEvent3,
            ComposableLambdaImpl overlayContent,
            Function0 onMapReady,
            Function1 onCameraChange,
            androidx.compose.ui.Modifier modifier,
            UsMainMapViewModel viewModel,
            int changedFlags) {
        this.mapState = mapState;
        this.enabled = enabled;
        this.mapConfig = mapConfig;
        this.mapStyle = mapStyle;
        this.singleEvent1 = singleEvent1;
        this.singleEvent2 = singleEvent2;
        this.singleEvent3 = singleEvent3;
        this.overlayContent = overlayContent;
        this.onMapReady = onMapReady;
        this.onCameraChange = onCameraChange;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        ((Integer) changed).getClass();

        // The locals mirror the fields one to one and are passed in the same order.
        var mapState = this.mapState;
        var enabled = this.enabled;
        var mapConfig = this.mapConfig;
        var mapStyle = this.mapStyle;
        var singleEvent1 = this.singleEvent1;
        var singleEvent2 = this.singleEvent2;
        var singleEvent3 = this.singleEvent3;
        var overlayContent = this.overlayContent;
        var onMapReady = this.onMapReady;
        var onCameraChange = this.onCameraChange;
        var modifier = this.modifier;
        var viewModel = this.viewModel;
        int changedFlags = this.changedFlags;

        // changedFlags | 1 sets the lowest bit before updateChangedFlags adjusts the value; for
        // example, a captured 4 becomes 5.
        UsMapWithButtonsKt.usMapWithButtons(
                mapState,
                enabled,
                mapConfig,
                mapStyle,
                singleEvent1,
                singleEvent2,
                singleEvent3,
                overlayContent,
                onMapReady,
                onCameraChange,
                modifier,
                viewModel,
                composerLambda,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
