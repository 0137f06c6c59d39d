/*
 * Pairs a RallyTabRow with a HorizontalPager, with one tab and one page for each TopBarMode
 * constant. Each page only centres its tab's title in a box 160dp high.
 */
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.components.RallyTabRow
import net.quarotro.rally.components.TopBarMode
import unnamed.ComponentCodeName
import unnamed.LocalAppTypography

/**
 * The tab row page of the catalogue: a [RallyTabRow] over a pager with one page per tab.
 */
@Composable
fun TabRowPreview() {
    val titles = TopBarMode.entries.map { it.name }.toPersistentList()
    // The page-count lambda reads titles.size, so the pager has one page per title and
    // titles[page] below stays within range.
    val pagerState = rememberPagerState { titles.size }
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.height(16.dp))
        ComponentCodeName("RallyTabRow", Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.height(16.dp))
        // The row and the pager below are given this same pagerState object, so neither one holds
        // its own page position in this function.
        RallyTabRow(tabTitles = titles, pagerState = pagerState, modifier = Modifier.fillMaxWidth())
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(160.dp)) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(titles[page], style = LocalAppTypography.current.titleSmall)
            }
        }
    }
}
