/*
 * Creates search result parsers on demand for an integer argument. Each parser receives two
 * dependencies fetched from the component's providers at the moment it is created.
 */
package unnamed;

import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultsParser;

public final class CombinedSearchViewModelFactory implements SearchResultsParser.ResultsParserFactory {
    public final ParkingFlowsComponent.SwitchingProvider componentFactory;

    public CombinedSearchViewModelFactory(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.componentFactory = switchingProvider;
    }

    @Override
    public final SearchResultsParser createParser(int i) {
        ParkingFlowsComponent.SwitchingProvider switchingProvider = this.componentFactory;
        // Both providers are asked again on every call, so whether parsers share instances depends
        // on how those providers are scoped.
        return new SearchResultsParser(
                switchingProvider.accountSelectorNavigation.searchDependencyProvider.get(),
                switchingProvider.savedStateHandle.sharedDependencyProvider.get(),
                i);
    }
}
