/*
 * Replays a call to the US main map composable with its stored event channel, map callbacks,
 * modifier and map initializer whenever Compose invokes this lambda with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.usmap.ui.UsMainMapKt;

public final class UsMapLambda implements Function2 {
    /**
     * The channel the map receives events from; the same channel instance goes to every rerun.
     */
    public final ReceiveChannel events;
    public final Function1 onMapEvent;
    public final Function1 onMapRegion;
    public final Modifier modifier;
    public final CoreMapboxInitializer mapboxInitializer;
    public final Function1 onCoordinate;
    public final Function1 onMapRegionSettled;
    public final Function0 onAction;
    public final Function1 onIdString;
    public final Function1 onMapLocation;
    public final Function0 onSecondaryAction;

    /**
     * The arguments map in declared order to the eleven fields, and the two Function0 arguments
     * become onAction and onSecondaryAction.
     */
    public UsMapLambda(ReceiveChannel receiveChannel, Function1 function1, Function1 function12, Modifier dVar, CoreMapboxInitializer coreMapboxInitializer, Function1 function13, Function1 function14, Function0 function0, Function1 function15, Function1 function16, Function0 function02, int n2) {
        this.events = receiveChannel;
        this.onMapEvent = function1;
        this.onMapRegion = function12;
        this.modifier = dVar;
        this.mapboxInitializer = coreMapboxInitializer;
        this.onCoordinate = function13;
        this.onMapRegionSettled = function14;
        this.onAction = function0;
        this.onIdString = function15;
        this.onMapLocation = function16;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The fixed value 3073 goes through updateChangedFlags regardless of the second argument,
        // so each rerun passes the same flags.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        // The argument order must match UsMainMap's parameter order, because several neighbouring
        // parameters share the Function1 type and a swap would still compile.
        UsMainMapKt.UsMainMap(this.events, this.onMapEvent, this.onMapRegion, this.modifier, this.mapboxInitializer, this.onCoordinate, this.onMapRegionSettled, this.onAction, this.onIdString, this.onMapLocation, this.onSecondaryAction, composer, n2);
        return Unit.INSTANCE;
    }
}
