@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun SelectorContent(
    state: AnprCardState,
    onSelect: (AnprCardState) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val restartComposer: ComposerImpl = composer!!.startRestartGroup(-1645338619)
    // Mark which parameters changed since the last composition
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
    }
    // The body is skipped only when every parameter is unchanged; otherwise the card is drawn.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colors: e63 = f63.a((restartComposer.consume(yr3.a) as mlf).E, restartComposer, 0)
        val cardModifier: Modifier = no3.a(t8h.d(modifier, 1.0f), d7g.a(24))
        // The click lambda is rebuilt when the state or onSelect changed.
        val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
        var onClick = restartComposer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = AnprCardClickLambda(0, state, onSelect)
            restartComposer.updateRememberedValue(onClick)
        }
        p63.a(
            un3.d(cardModifier, false, null, null, onClick as Function0<Unit>, 15),
            null,
            colors,
            null,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(-592716205, AnprCardContentLambda(state), restartComposer),
            restartComposer,
            196608,
            26
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // When composition leaves a restart scope, its restart lambda gets the original changed mask.
    val scope: androidx.compose.runtime.i? = restartComposer.endRestartGroup()
    if (scope != null) {
        // Lets the runtime recompose this function on its own
        scope.d = AnprCardRestartLambda(state, onSelect, modifier, changed)
    }
}
