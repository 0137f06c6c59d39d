@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class ButtonContent(
    val enabled: Boolean,
    val eventSink: MutableInteractionSource,
    val colors: FieldColorScheme,
    val outline: OutlineFactory,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bit 1 of changed marks the group as forced; the value 2 in the low two bits means it may
        // be skipped, and in that case skipToGroupEnd() reuses the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val content = androidx.compose.material3.x.a_5
            val outline = this.outline
            content.a(enabled, eventSink, colors, outline, composer, 114822144)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
