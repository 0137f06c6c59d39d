package unnamed

import android.annotation.SuppressLint
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import kotlinx.collections.immutable.ImmutableSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext

/**
 * Hosts the in-app configuration screen.
 * Lists the given config entries in an "In Development" and an "In Production" section.
 *
 * @param configBehavior  store the initial state of the screen is loaded from
 * @param allFields       fields to show; only [ConfigEntry] items are listed
 * @param onBackPress     callback invoked when the back arrow is pressed
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun showConfigScreen(
    configBehavior: KeyValueStore,
    allFields: ImmutableSet<ConfigEntry>,
    onBackPress: () -> Unit
) {
    // The context is read here because composition locals are only available inside a composable,
    // and it is then handed to the list content.
    val applicationContext = LocalContext.current

    // Split declared fields into dev vs. production buckets and sort them
    val allFieldsFiltered = allFields.filterIsInstance<ConfigEntry>()
    // Keys with the "pre_" prefix go to the development section; every other key, including an
    // empty one, goes to production.
    val fieldsGrouped      = allFieldsFiltered.partition { it.key.startsWith("pre_") }
    // Each section is sorted by key so the list order stays the same from one composition to the
    // next, whatever order the collection has.
    val devFields          = fieldsGrouped.first.sortedBy { it.key }
    val prodFields         = fieldsGrouped.second.sortedBy { it.key }

    // Map of UI section titles to field collections
    val dynamicFeatures = hashMapOf<String, List<ConfigEntry>>(
        "In Development" to devFields,        // keys starting with "pre_"
        "In Production"  to prodFields,        // all other keys
    )

    // The store is read only on first composition; later recompositions keep this state instead of
    // loading again.
    val isActive    = remember { mutableStateOf(configBehavior.isActive()) }

    // Handles scroll behavior for the top bar
    val topBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // The nested scroll connection lets list scrolling collapse the top bar until it is fully
    // hidden.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = { DevOptionsContent(topBarScrollBehavior, onBackPress, 0).invoke(currentComposer, 0) },
        content = { paddingValues ->
            SectionedListContent(
                paddingValues,
                dynamicFeatures,
                applicationContext,
                configBehavior,
                isActive
            )
        }
    )
}
