/*
 * A composable adapter that ignores the back stack entry and returns ServiceFactory(2). Remember
 * creates that value once and keeps it across recompositions.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RememberedFunctionProvider : @Composable (NavBackStackEntry) -> () -> Unit {
   @Composable
   override fun invoke(entry: NavBackStackEntry): () -> Unit {
      return remember { ServiceFactory(2) }
   }
}
