package net.quarotro.android.combinedsearch.compose.viewmodels

import unnamed.KeyValueStore

class SearchResultsParser(
    val tracker: SearchResultViewModel.ResultClickListener,
    val configBehavior: KeyValueStore,
    val queryLength: Int
) {
    interface ResultsParserFactory {
        /**
         * queryLength is fixed per parser, so a new parser is built for each search result.
         */
        fun createParser(queryLength: Int): SearchResultsParser
    }
}
