/*
 * Interactive preview of SelectionList. Four text fields edit four item labels held in remembered
 * state, and the list below shows only the non-blank labels. Each edit recomposes the preview and
 * rebuilds the list from the current labels. The selected index lives in its own state and is set
 * from SelectionList's onSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

@Composable
fun FourItemListPreview() {
    // Each label survives recomposition through remember, and the labels start as One to Four.
    var one by remember { mutableStateOf("One") }
    var two by remember { mutableStateOf("Two") }
    var three by remember { mutableStateOf("Three") }
    var four by remember { mutableStateOf("Four") }
    // Null means nothing is selected. The index is kept when labels change, so blanking a label
    // shifts later items down one place under the same index.
    var selected by remember { mutableStateOf<Int?>(null) }

    // Blank labels become null here and are removed by filterNotNull below. For example, clearing
    // Two gives the items One, Three and Four.
    val list = listOf(
        one.takeIf(String::isNotBlank),
        two.takeIf(String::isNotBlank),
        three.takeIf(String::isNotBlank),
        four.takeIf(String::isNotBlank),
    )

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).screenPadding(),
    ) {
        // Padding before sectionBackground lies outside the background, and padding after it
        // insets the fields inside it. That gives 16 dp outer top and sides, then 16 dp inner
        // sides, 8 dp bottom and 16 dp top.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .sectionBackground()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .padding(top = 16.dp),
        ) {
            RallyOutlinedTextField(value = one, onValueChange = { one = it }, label = "First item")
            RallyOutlinedTextField(value = two, onValueChange = { two = it }, label = "Second item")
            RallyOutlinedTextField(value = three, onValueChange = { three = it }, label = "Third item")
            RallyOutlinedTextField(value = four, onValueChange = { four = it }, label = "Fourth item")
        }
        Spacer(Modifier.height(16.dp))
        ListSeparator()
        Spacer(Modifier.height(16.dp))
        // onSelect ignores its second argument and stores only the index.
        SelectionList(
            items = list.filterNotNull().toImmutableList(),
            selected = selected,
            onSelect = { index, _ -> selected = index },
            modifier = Modifier.padding(horizontal = 16.dp),
            false,
        )
        Spacer(Modifier.height(16.dp))
    }
}
