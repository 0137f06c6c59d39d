package unnamed

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.navigation.NavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument

@Composable
fun ModalDialog(state: AreaSpecificInfoSheetState, onDismissRequest: () -> Unit) {
    // Passes null as the third argument to AreaSpecificInfoSheet.
    AreaSpecificInfoSheet(state, onDismissRequest, null)
}

/**
 * Offsets at or before 0 map to the first line, and offsets at or past the text end map to the
 * last line.
 */
fun findLineAtOffset(layout: Layout, offset: Int, atStart: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1

    val lineForOffset = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(lineForOffset)
    val lineEnd = layout.getLineEnd(lineForOffset)

    // An offset on a line boundary belongs to two lines; atStart picks one. For example, at the
    // start of line 3, atStart gives 2 and otherwise 3.
    return if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (atStart) lineForOffset - 1 else lineForOffset
        } else {
            if (atStart) lineForOffset else lineForOffset + 1
        }
    } else {
        lineForOffset
    }
}

/** Its callers call provideViewModel() through NavigationUtils. */
object NavigationUtils {
    @Composable
    fun provideViewModel(): Router {
        // Fails fast when no ViewModelStoreOwner is present in composition.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactoryProvider.create(owner)
        // Owners without a default factory get empty creation extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return ViewModelLoader.getViewModel(RouterWrapper::class, owner, factory, extras).router
    }
}

/**
 * Collects each argument's NavType by name, then decodes the route from the saved state with it.
 */
fun SavedStateHandle.createRouteFromHandle(route: KClass<*>, typeMap: Map<String, NavType<*>>): Any {
    val map = mutableMapOf<String, NavType<*>>()
    val serializer = requireSerializer(route)
    for (namedArgument in generateNavArguments(serializer, typeMap) as List<NamedNavArgument>) {
        map[namedArgument.name] = namedArgument.argument.type
    }
    return NavigationArgsDecoder(this, map).decodeRoute(serializer)
}
