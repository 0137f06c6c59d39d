package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer

interface RecomposerFactory {
    /**
     * Creates a new [Recomposer] that should be used as the root compositional context for
     * compositions in [rootView].
     */
    public fun createRecomposer(rootView: View): Recomposer

    /**
     * A single shared default factory, created once when the holder is initialized.
     */
    public object DefaultHolder {
        @JvmField
        public val instance: DefaultRecomposerFactory = DefaultRecomposerFactory()
    }
}
