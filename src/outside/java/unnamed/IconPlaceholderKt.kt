@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

fun IconPlaceholder(
    iconRid: Int,
    changed: Int,
    composer: androidx.compose.runtime.Composer?,
    modifier: androidx.compose.ui.Modifier?,
) {
	// Starts a restartable group; every path must end the group and read the scope below.
	val restartComposer = composer!!.startRestartGroup(-838829722)
	// Change flags: bits for the icon id and the modifier merged with the caller's flags.
	val dirty = (if (restartComposer.changed(iconRid)) 4 else 2) or changed or (if (restartComposer.changed(modifier)) 32 else 16)
	// Skips the body when nothing changed and skipping is allowed, leaving the previous output.
	if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
		ImageContent(
				drawablePainter(iconRid, restartComposer, dirty and 0xe),
				null,
				modifier,
				null,
				null,
				0.0f,
				null,
				restartComposer,
				0x38 or ((dirty shl 3) and 0x380),
				120
		)
	} else {
		// Skipped branch: keeps existing output without recomposing.
		restartComposer.skipToGroupEnd()
	}
	val scope = restartComposer.endRestartGroup()
	if (scope != null) {
		// Re-runs this function with the same arguments on recomposition.
		scope?.updateScope(IconPlaceholderRestartLambda(iconRid, changed, modifier))
	}
}
