package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

// The Compose draw lambda that R8 merged into SwitchingLambda as its second kind (scrambled
// androidx.compose.ui.graphics and material3 names); nothing in the app constructs that kind.
internal fun SwitchingLambda.drawKind(first: Any?, second: Any?, onGoingParkings: Any?): Unit {
    (first as androidx.compose.ui.graphics.f).let { k ->
        (second as androidx.compose.material3.x.a).let { t ->
            (androidx.compose.ui.graphics.g.b(
                onGoingParkings as DrawScope,
                k,
                t.a(),
            ))
        }
    }
}
