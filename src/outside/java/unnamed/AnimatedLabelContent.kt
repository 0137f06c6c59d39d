/*
 * Renders the animated UiText as one Text, using an empty string when the content is null, with
 * onSurfaceVariant from ContentColorLocal as its color and bodyMedium as its style. Both branches
 * open and close a replace group with distinct keys, so the composer can tell the null and
 * non-null layouts apart when the content changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AnimatedLabelContent : Function4<AnimatedContentScope, UiText?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, animatedContent: UiText?, composer: Composer, changed: Int) {
        val modifier = t8h.d(Modifier, 1.0f)
        val label: String?
        if (animatedContent == null) {
            composer.startReplaceGroup(-664839417)
            composer.endReplaceGroup()
            label = null
        } else {
            composer.startReplaceGroup(-1268372422)
            // Resolving needs the composer, so it runs inside the group.
            label = animatedContent.resolve(composer)
            composer.endReplaceGroup()
        }
        val style = composer.consume(jhj.a).bodyMedium
        unnamed.ComposeCalls.Text(
            label ?: "",
            modifier,
            composer.consume(ContentColorLocal).onSurfaceVariant,
            0L,
            null,
            null,
            0L,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            130040
        )
    }
}
