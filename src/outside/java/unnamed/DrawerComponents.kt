/*
 * Builds a drawer layout directly on the Compose runtime's Composer API. DrawerSheet fills omitted
 * parameters with remembered state and theme-derived shapes, elevation and colours, then calls
 * DrawerScaffold. DrawerScaffold remembers an insets holder and a body lambda built from its
 * arguments, then invokes the body with the modifier. SubcomposeDrawerSection remembers a measure
 * state and a policy object, rebuilt whenever any input changes, and passes the policy on to a
 * subcompose layout. Each function opens a restart group, takes a skip path when the composer
 * allows it, and registers a restart object holding its arguments for later recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material.DrawerValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.SubcomposeLayoutKt
import androidx.compose.ui.graphics.Color

// Flag arithmetic below follows the Compose compiler's changed/default parameter encoding.
object DrawerComponents {
    @JvmField
    val defaultKey: ColorsKey<*> = ColorsKey(DefaultFactory(1))

    @JvmField
    val drawerElevation = 16f

    /**
     * Entry point that resolves defaults; `defaults` marks omitted parameters and `changed`
     * carries the caller's per-parameter change bits.
     */
    @JvmStatic
    fun DrawerSheet(
        modifier: androidx.compose.ui.Modifier?,
        state: DrawerLayoutState?,
        topContent: Function2<*, *, *>?,
        bottomContent: Function2<*, *, *>?,
        hostContent: Function3<*, *, *, *>?,
        actionContent: Function2<*, *, *>?,
        actionPosition: Int,
        gesturesEnabled: Boolean,
        shape: OutlineShape?,
        elevation: Float,
        sheetBackground: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Parameters are copied to locals so the default branch can overwrite them and the restart
        // object below captures the resolved values.
        var actionPosition = actionPosition
        var gesturesEnabled = gesturesEnabled
        var elevation = elevation
        var sheetBackground = sheetBackground
        var sheetContentColor = sheetContentColor
        var scrimColor = scrimColor
        var backgroundColor = backgroundColor
        var contentColor = contentColor
        val current = composer.startRestartGroup(1135600301)
        // Of all the parameters, only actionContent is ever compared by the composer; the other
        // fields are set by fixed bits.
        var flags = changed or 0x6d96
        // Bit 0x20 of `defaults` marks actionContent as omitted; the fixed flag value is then used
        // and, in the default branch, the action becomes DrawerDefaultSlots.action.
        val actionDefault = defaults and 0x20
        var action = actionContent
        // If the caller left actionContent's bits at zero, the composer compares the instance and
        // sets either the changed bit (131072) or the same bit (65536).
        if (actionDefault != 0) {
            flags = 0x36d96 or changed
        } else if ((0x30000 and changed) == 0) {
            flags = flags or (if (current.changedInstance(actionContent)) 131072 else 65536)
        }
        val allFlags = flags or 0x36d80000
        val resolvedModifier: androidx.compose.ui.Modifier?
        val resolvedState: DrawerLayoutState?
        val resolvedTop: Function2<*, *, *>?
        val resolvedBottom: Function2<*, *, *>?
        val resolvedHost: Function3<*, *, *, *>?
        val resolvedShape: OutlineShape?
        if (current.shouldExecute((0x12492493 and allFlags) != 306783378, allFlags and 1)) {
            current.startDefaults()
            val bodyFlags: Int
            // When the caller sets bit 1 and the composer still holds valid defaults, the defaults
            // group is skipped and the incoming arguments are used as they are.
            if ((changed and 1) != 0 && !current.defaultsInvalid) {
                current.skipToGroupEnd()
                // Clears the 0x70 field, which belongs to state; shifted by 3 it becomes 0x380, so
                // DrawerScaffold finds its 0x180 state bits empty and calls current.changed(state)
                // itself.
                bodyFlags = allFlags and 0x70.inv()
                resolvedModifier = modifier
                resolvedTop = topContent
                resolvedBottom = bottomContent
                resolvedHost = hostContent
                resolvedShape = shape
                resolvedState = state
            } else {
                // Remembered slots are read in order, so drawer state, host state and then layout
                // state must keep this order; reordering would hand a slot to the wrong cast.
                val drawerState = DrawerOpenStates.rememberState(DrawerValue.Closed, current)
                var hostValue = current.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // Composer.Empty marks an unfilled slot: the first composition creates and stores
                // the object, and later ones get the same instance back.
                if (hostValue === empty) {
                    hostValue = NotificationHostState()
                    current.updateRememberedValue(hostValue)
                }
                val hostState = hostValue as NotificationHostState
                var stateValue = current.rememberedValue()
                if (stateValue === empty) {
                    // Built only once, from the drawer and host states just resolved; later
                    // compositions reuse this same DrawerLayoutState.
                    stateValue = DrawerLayoutState(drawerState, hostState)
                    current.updateRememberedValue(stateValue)
                }
                resolvedState = stateValue as DrawerLayoutState
                bodyFlags = allFlags and 0x70.inv()
                val defaultTop = DrawerDefaultSlots.top
                val defaultBottom = DrawerDefaultSlots.bottom
                val defaultHost = DrawerDefaultSlots.host
                action = if (actionDefault != 0) DrawerDefaultSlots.action else action
                val sheetShape = (current.consume(ShapeLocals.localShapes) as ShapeSet).sheetShape
                elevation = DrawerMetrics.defaultElevation
                val colors = ColorLocals.localColors
                sheetBackground = (current.consume(colors) as ColorPalette).sheetBackground()
                // Content colours are derived from the backgrounds picked just before, so each
                // background must be resolved before its content colour.
                sheetContentColor = ColorLocals.contentColorFor(sheetBackground, current)
                // Scrim colour is the palette's scrimBase with 0.32 passed as the alpha.
                scrimColor = Color.copyWithAlpha(0.32f, (current.consume(ColorLocals.localColors) as ColorPalette).scrimBase())
                backgroundColor = (current.consume(colors) as ColorPalette).background()
                contentColor = ColorLocals.contentColorFor(backgroundColor, current)
                resolvedShape = sheetShape
                resolvedTop = defaultTop
                resolvedBottom = defaultBottom
                // Defaults: action position 2, gestures enabled and the empty Modifier.
                actionPosition = 2
                resolvedHost = defaultHost
                gesturesEnabled = true
                resolvedModifier = androidx.compose.ui.Modifier.Companion
            }
            current.endDefaults()
            // Passes a fresh zero insets object as the extra first parameter; shifting bodyFlags
            // left by 3 moves each field one parameter later to match, and the last value is a
            // fixed second flags word.
            DrawerScaffold(
                InsetsFactory.create(0), resolvedModifier, resolvedState, resolvedTop, resolvedBottom, resolvedHost,
                action, actionPosition, gesturesEnabled, resolvedShape, elevation, sheetBackground, sheetContentColor,
                scrimColor, backgroundColor, contentColor, content, current, (bodyFlags shl 3) and 0x7ffffff0, 100663686
            )
        } else {
            // On a skip, the caller's values are kept as they are, so the restart object records
            // exactly what was passed in.
            current.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedState = state
            resolvedTop = topContent
            resolvedHost = hostContent
            resolvedShape = shape
            resolvedBottom = bottomContent
        }
        // endRestartGroup gives null when no restart is needed; otherwise the restart object gets
        // the original changed and defaults, so defaults are resolved the same way again.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(DrawerSheetRestart(
                resolvedModifier, resolvedState, resolvedTop, resolvedBottom, resolvedHost, action, actionPosition,
                gesturesEnabled, resolvedShape, elevation, sheetBackground, sheetContentColor, scrimColor,
                backgroundColor, contentColor, content, changed, defaults
            ))
        }
    }

    /**
     * Checks each argument against its last value, remembers the insets holder and body lambda,
     * and runs the body.
     */
    @JvmStatic
    fun DrawerScaffold(
        mz: PaddingInsets,
        modifier: androidx.compose.ui.Modifier?,
        state: DrawerLayoutState?,
        topContent: Function2<*, *, *>?,
        bottomContent: Function2<*, *, *>?,
        hostContent: Function3<*, *, *, *>?,
        actionContent: Function2<*, *, *>?,
        actionPosition: Int,
        gesturesEnabled: Boolean,
        shape: OutlineShape?,
        elevation: Float,
        sheetBackground: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) {
        val current = composer.startRestartGroup(50073903)
        // For each parameter whose bits the caller left at zero, the composer compares the value
        // and sets the changed bit or the same bit; for mz, 4 means changed and 2 means the same.
        var flags = if ((changed and 6) == 0) (if (current.changed(mz)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or (if (current.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (current.changed(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (current.changedInstance(topContent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (current.changedInstance(bottomContent)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            flags = flags or (if (current.changedInstance(hostContent)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            flags = flags or (if (current.changedInstance(actionContent)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            flags = flags or (if (current.changed(actionPosition)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // These two fields compare the constants false and null instead of any parameter.
            flags = flags or (if (current.changed(false)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            flags = flags or (if (current.changedInstance(null)) 536870912 else 268435456)
        }
        // A second flags word covers gesturesEnabled through content, which do not fit in the
        // first word.
        var flags1 = if ((changed1 and 6) == 0) (if (current.changed(gesturesEnabled)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x30) == 0) {
            flags1 = flags1 or (if (current.changed(shape)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            flags1 = flags1 or (if (current.changed(elevation)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            flags1 = flags1 or (if (current.changed(sheetBackground)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            flags1 = flags1 or (if (current.changed(sheetContentColor)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            flags1 = flags1 or (if (current.changed(scrimColor)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            flags1 = flags1 or (if (current.changed(backgroundColor)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            flags1 = flags1 or (if (current.changed(contentColor)) 8388608 else 4194304)
        }
        if ((changed1 and 0x6000000) == 0) {
            flags1 = flags1 or (if (current.changedInstance(content)) 67108864 else 33554432)
        }
        // The body runs if either word differs from its all-unchanged pattern; otherwise the
        // composer decides whether to skip.
        if (current.shouldExecute((flags and 0x12492493) != 306783378 || (0x2492493 and flags1) != 38347922, flags and 1)) {
            current.startDefaults()
            // There are no defaults to compute here, so the defaults group is empty, and with bit
            // 1 set it is simply skipped.
            if ((changed and 1) != 0 && !current.defaultsInvalid) {
                current.skipToGroupEnd()
            }
            current.endDefaults()
            // A field value of 4 means mz was reported changed, so the MutableInsets holder is
            // rebuilt from it; a value of 2 keeps the holder from the first composition.
            val insetsChanged = (flags and 0xe) == 4
            var holder = current.rememberedValue()
            if (insetsChanged || holder === androidx.compose.runtime.Composer.Empty) {
                holder = MutableInsets(mz)
                current.updateRememberedValue(holder)
            }
            val insetsHolder = holder as MutableInsets
            // The body lambda is remembered under a fixed key and captures the holder and the
            // current arguments.
            val body = unnamed.ComposableLambdas2.rememberComposableLambda(
                -1236753028,
                DrawerScaffoldBody(
                    insetsHolder, mz, backgroundColor, contentColor, actionPosition, topContent, content,
                    actionContent, bottomContent, hostContent, state
                ),
                current
            )
            current.startReplaceGroup(1400739380)
            // (flags shr 3) and 0xe moves the modifier's field (0x70) down to the lambda's
            // first-parameter bits.
            body.invoke(modifier, current, ((flags shr 3) and 0xe) or 0x30)
            current.endReplaceGroup()
        } else {
            current.skipToGroupEnd()
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            // The restart object gets both original flag words, so a restart redoes the same
            // comparisons.
            scope?.updateScope(DrawerScaffoldRestart(
                mz, modifier, state, topContent, bottomContent, hostContent, actionContent, actionPosition,
                gesturesEnabled, shape, elevation, sheetBackground, sheetContentColor, scrimColor, backgroundColor,
                contentColor, content, changed, changed1
            ))
        }
    }

    /**
     * Places the drawer's slots through a subcompose layout whose policy is rebuilt whenever an
     * input changes.
     */
    @JvmStatic
    fun SubcomposeDrawerSection(
        position: Int,
        topContent: Function2<*, *, *>?,
        mainContent: ComposableLambda?,
        messageContent: ComposableLambda?,
        actionContent: Function2<*, *, *>?,
        insets: InsetsSource?,
        bottomContent: Function2<*, *, *>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val current = composer.startRestartGroup(675142332)
        // Every field is filled from a composer comparison, whatever the caller's bits say, and
        // then ORed with changed; the first field compares the constant false.
        val flags = changed or (if (current.changed(false)) 4 else 2) or (if (current.changed(position)) 32 else 16) or
            (if (current.changedInstance(topContent)) 256 else 128) or (if (current.changedInstance(mainContent)) 2048 else 1024) or
            (if (current.changedInstance(messageContent)) 16384 else 8192) or
            (if (current.changedInstance(actionContent)) 131072 else 65536) or (if (current.changed(insets)) 1048576 else 524288) or
            (if (current.changedInstance(bottomContent)) 8388608 else 4194304)
        if (current.shouldExecute((0x492493 and flags) != 4793490, flags and 1)) {
            // The measure state is remembered once and shared with each policy that is built.
            var stateValue = current.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateValue === empty) {
                stateValue = SlotMeasureState()
                current.updateRememberedValue(stateValue)
            }
            val measureState = stateValue as SlotMeasureState
            // The result is non-zero if any field shows its changed bit; for example, a changed
            // position makes (flags and 0x70) equal 32.
            val invalid = (if ((flags and 0x380) == 256) 1 else 0) or
                (if ((0x380000 and flags) == 1048576) 1 else 0) or
                (if ((0x70000 and flags) == 131072) 1 else 0) or
                (if ((flags and 0x70) == 32) 1 else 0) or
                (if ((flags and 0xe) == 4) 1 else 0) or
                (if ((0x1c00000 and flags) == 8388608) 1 else 0) or
                (if ((flags and 0x1c00) == 2048) 1 else 0) or
                (if ((flags and 0xe000) == 16384) 1 else 0)
            var policy = current.rememberedValue()
            // A new policy object is built from all slot inputs and the measure state, then
            // stored, on the first composition or after any input changes; otherwise the stored
            // one is reused.
            if (invalid != 0 || policy === empty) {
                val created = androidx.compose.material.k(
                    topContent, messageContent, actionContent, position, insets, measureState, bottomContent,
                    mainContent
                )
                current.updateRememberedValue(created)
                policy = created
            }
            SubcomposeLayoutKt.a(null, policy as Function2<*, *, *>, current, 0, 1)
        } else {
            current.skipToGroupEnd()
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            // The restart object holds the original changed value and the arguments for
            // recomposition.
            scope?.updateScope(SectionRestart(
                position, topContent, mainContent, messageContent, actionContent, insets, bottomContent, changed
            ))
        }
    }
}
