/*
 * Builds the space selector from three parts: a modifier passed through vrk.b, a dialog lambda,
 * and the search field as trailing content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@Composable
fun SpaceSelector(
    modifier: Modifier = Modifier,
    selectedSpace: String,
    onSpaceSelect: (String) -> Unit,
) {

    // The back-press injector is remembered across recompositions and handed to
    // SpaceSelectorDialog.
    val handler = rememberOnBackPressInjector()
    tfg.a(
        vrk.b(modifier),
        { SpaceSelectorDialog(handler) }
    ) {
        SearchFieldContent(
            selectedSpace = selectedSpace,
            onSpaceSelect = onSpaceSelect
        )
    }
}
