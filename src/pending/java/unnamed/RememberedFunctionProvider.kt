package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RememberedFunctionProvider : @Composable (z1c) -> () -> Unit {
   @Composable
   override fun invoke(entry: z1c): () -> Unit {
      // remember keeps the same instance across recompositions.
      return remember { ServiceFactory(2) }
   }
}
