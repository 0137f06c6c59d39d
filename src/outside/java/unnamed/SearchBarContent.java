/*
 * Stores every argument of one SearchLocationsV2Connector call and replays that call whenever it
 * is invoked with a Composer. The nine captured values are forwarded in constructor order. The
 * only additions are the composer, taken from the first argument, and the change flags, which have
 * bit 0 set before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.search.connector.SearchLocationsV2ConnectorKt;

public final class SearchBarContent implements Function2 {
    /**
     * Change bitmask from the original call. It is never passed on as is, because bit 0 is always
     * set on replay.
     */
    public final int $changed;
    public final SearchRouteState $filters;
    public final SearchBackHandler $onBack;
    public final Function1 $onQueryChange;
    public final Function1 $onQueryOrFilterChanged;
    public final Function2 $onSuggestionClick;
    public final String $query;
    public final SnapshotSource $results;
    public final PositionOnMap $searchState;
    public final Function0 $onClose;

    public SearchBarContent(String str, PositionOnMap valueRange, Function1 function1, Function2 function2, SnapshotSource snapshotSource, SearchRouteState searchRouteState, Function1 function13, SearchBackHandler backHandler, Function0 function0, int i) {
        this.$query = str;
        this.$searchState = valueRange;
        this.$onQueryChange = function1;
        this.$onSuggestionClick = function2;
        this.$results = snapshotSource;
        this.$filters = searchRouteState;
        this.$onQueryOrFilterChanged = function13;
        this.$onBack = backHandler;
        this.$onClose = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Several parameters share the types Function1 and Function2, so reordering these
        // arguments would still compile yet hand callbacks to the wrong parameters.
        SearchLocationsV2ConnectorKt.SearchLocationsV2Connector(this.$query, this.$searchState, this.$onQueryChange, this.$onSuggestionClick, this.$results, this.$filters, this.$onQueryOrFilterChanged, this.$onBack, this.$onClose, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
