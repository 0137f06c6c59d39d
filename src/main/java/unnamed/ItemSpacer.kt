package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Lazy list item content that only adds vertical space of the given height. */
fun ItemSpacer(height: Dp): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(height))
}
