package unnamed;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The composable library calls of the three-state bottom sheet's compiled body (Kotlin code that holds a composer
 * cannot call a composable function itself).
 */
public final class SheetComposeCalls {
    private SheetComposeCalls() {
    }

    /** WindowInsets.systemBars.asPaddingValues() */
    public static PaddingValues systemBarsPadding(Composer composer) {
        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
        return WindowInsetsKt.asPaddingValues(systemBars, composer, 0);
    }

    /** rememberSplineBasedDecay() */
    public static DecayAnimationSpec<Float> rememberSplineBasedDecay(Composer composer) {
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
