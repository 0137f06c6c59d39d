package unnamed

import kotlin.jvm.internal.Ref
import net.quarotro.android.combinedsearch.compose.repository.Section
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultsParser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Two lambda bodies share this class: kind 0 converts the height of a measured size to a Dp value
 * for the callback, any other kind expands a section into its title item followed by its result items.
 */
class SectionMapperLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 reports a height through the callback; any other kind returns a sequence of section
     * items.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = first as Function1<Any?, Any?>
            // The measured height, converted to Dp by the density.
            val height = with(second as Density) { (arg as IntSize).height.toDp() }
            callback(height)
            Unit
        }

        else -> {
            val counter = first as Ref.IntRef
            val parser = second as SearchResultsParser
            val section = arg as Section
            // The title always comes first; items the mapper turns into null are skipped, so a
            // section can yield only its title.
            sequenceOf(
                SearchResultItem.SectionTitleItem(
                    title = section.title,
                    titleKey = TitleKey.UNSPECIFIED,
                )
            ) + section.items.asSequence()
                .map(SearchSectionItemMapper(counter, parser))
                .filterNotNull()
        }
    }
}
