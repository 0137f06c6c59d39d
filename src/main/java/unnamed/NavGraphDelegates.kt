package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints

/**
 * The navigation handlers of the singleton component, looked up once per application context.
 */
@Composable
fun rememberNavGraphDelegates(): Set<NavigationHandler> {
    val context = LocalContext.current.applicationContext
    return remember(context) {
        EntryPoints.get(context, NavigationHandlersEntryPoint::class.java).navigationHandlers()
    }
}
