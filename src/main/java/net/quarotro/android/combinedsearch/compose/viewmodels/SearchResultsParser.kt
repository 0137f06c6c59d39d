package net.quarotro.android.combinedsearch.compose.viewmodels

import kotlin.jvm.internal.Ref
import net.quarotro.android.combinedsearch.compose.repository.Section
import unnamed.KeyValueStore
import unnamed.SearchResultItem
import unnamed.SectionMapperLambda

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

    /** One counter for the parser's whole result, so item positions run on across sections. */
    private val counter = Ref.IntRef()

    /**
     * The section's title item followed by its result items (Unknown items dropped).
     */
    @Suppress("UNCHECKED_CAST")
    fun getItemsFromSection(section: Section, sectionIndex: Int): Sequence<SearchResultItem> =
        SectionMapperLambda(1, counter, this).invoke(section) as Sequence<SearchResultItem>
}
