/*
 * Click action for a place row in the search results. It reports the row index, the current query
 * length and the selected place to the parser's result-click tracker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.combinedsearch.compose.repository.SectionItem;
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultViewModel;
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultsParser;

public final class PlaceSelectAction implements Function0<Unit> {
    public final SearchResultsParser viewModel;
    public final int index;
    public final SectionItem.Place place;

    public PlaceSelectAction(SearchResultsParser viewModel, int index, SectionItem.Place place) {
        this.viewModel = viewModel;
        this.index = index;
        this.place = place;
    }

    @Override
    public final Unit invoke() {
        SearchResultsParser viewModel = this.viewModel;
        // The tracker and the query length are read when the action is invoked, not when it is
        // built. The report therefore reflects the query as it stands at the moment of the tap.
        SearchResultViewModel.ResultClickListener tracker = viewModel.getTracker();
        int queryLength = viewModel.getQueryLength();
        tracker.onPlaceSelected(index, queryLength, place);
        return Unit.INSTANCE;
    }
}
