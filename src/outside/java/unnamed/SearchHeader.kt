/*
 * Composable header that shows a no-areas-found title, a move-the-map subtitle and a search action
 * by delegating to TitleWithSubtitle. It adds 16 dp padding to the caller's modifier. The restart
 * group lets the runtime re-invoke the header with the same arguments when it recomposes alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

fun SearchHeader(
    onHeightChange: (Float) -> Unit,
    isSearching: Boolean,
    onHeaderClicked: () -> Unit,
    onSearch: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
) {
    val restartComposer = composer!!.startRestartGroup(-1898758499)
    // Each parameter gets a 3-bit slot. The values 4/2, 32/16, 256/128 and 2048/1024 mark each
    // parameter as changed or same.
    val dirty = changed or
        (if (restartComposer.changedInstance(onHeightChange)) 4 else 2) or
        (if (restartComposer.changed(isSearching)) 32 else 16) or
        (if (restartComposer.changedInstance(onHeaderClicked)) 256 else 128) or
        (if (restartComposer.changedInstance(onSearch)) 2048 else 1024)
    // 0x2493 keeps bit 0 plus the low bit of each slot. 9362 is the pattern where every slot reads
    // "same" and bit 0 is clear, which permits skipping.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val modifier2 = modifier!!.o(
            unnamed.ComposeCalls.padding(androidx.compose.ui.Modifier.Companion, 16f, 0.0f, 2)
        )
        val stringLocal = unnamed.ComposeCalls.stringResource(ParkingAreaResourceIds.no_areas_found, restartComposer, 0)
        val stringLocal2 = unnamed.ComposeCalls.stringResource(ParkingAreaResourceIds.move_the_map_around, restartComposer, 0)
        val stringLocal3 = unnamed.ComposeCalls.stringResource(ParkingAreaResourceIds.search, restartComposer, 0)
        // Shifting realigns each slot with the parameter's position in TitleWithSubtitle. For
        // example, isSearching's 0x70 shifted by 9 lands in 0xe000.
        val shifted = dirty shl 9

        TitleWithSubtitle(
            stringLocal,
            stringLocal2,
            onHeightChange,
            modifier2,
            isSearching,
            stringLocal3,
            onSearch,
            null,
            null,
            onHeaderClicked,
            restartComposer,
            ((dirty shl 6) and 0x380) or (0xe000 and shifted) or (shifted and 0x380000) or
                ((dirty shl 21) and 0x70000000),
            384
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    // Registers a lambda so the runtime can recompose this header by itself, passing changed or 1.
    if (endRestartGroup != null) {
        endRestartGroup?.updateScope({ innerComposer: androidx.compose.runtime.Composer, _: Int ->
            SearchHeader(
                onHeightChange,
                isSearching,
                onHeaderClicked,
                onSearch,
                modifier,
                innerComposer,
                changed or 1
            )
        })
    }
}
