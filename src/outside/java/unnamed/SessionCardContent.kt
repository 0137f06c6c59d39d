/*
 * Fills a column-scope slot with one card row: a 48 dp spinning loader, a 16 dp gap, and a column
 * with the ongoing-session string in the titleSmall style and a 4 dp spacer. A weighted spacer and
 * a 20 dp chevron icon tinted with the secondary button color follow. The row and its inner column
 * are layout nodes opened with startReusableNode and closed with endNode, inner one first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

class SessionCardContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips all emission and only calls composer.skipToGroupEnd() when the changed bits say the parameters
        // are unchanged and the composer allows skipping.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier.Companion
            val paddedModifier = unnamed.ComposeCalls.padding(modifier, 12f)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            // Start arrangement with vertical centering lines up the loader, text column and
            // chevron on the row's middle.
            val rowPolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Node emission needs an applier; without one, invalidApplier reports the error before
            // any node is started.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Row node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.set(composer, rowKeyHash, setKeyHash)
            val applyBlock = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composer, applyBlock)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, rowModifier, setModifier)
            SpinningLoaderKt.SpinningLoader(modifier.size(48f.dp), composer, 6)
            unnamed.ComposeCalls.Spacer(modifier.width(16f.dp), composer, 0)
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            // The column gets the bare modifier, so it is sized by its text and spacer alone.
            val columnModifier = composer.materialize(modifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            // Column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals)
            unnamed.UpdaterUtils.set(composer, columnKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composer, applyBlock)
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)
            unnamed.ComposeCalls.Text(unnamed.ComposeCalls.stringResource(StringIds.ongoing_session_1_session, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(LocalContentColor.local) as AppTypography).titleSmall, composer, 0, 0, 131070)
            unnamed.ComposeCalls.Spacer(modifier.height(4f.dp), composer, 0)
            // Closes the column, so the weighted spacer and the icon that follow are children of
            // the row.
            composer.endNode()
            // The constant weight 1.0 passes this check, and the cap at Float.MAX_VALUE leaves it
            // at 1.0; as the only weighted child, the spacer takes the leftover row width, which
            // places the chevron at the end.
            if (!(1.0f > 0.0)) {
                throwIllegalArgument("invalid weight; must be greater than zero")
            }
            unnamed.ComposeCalls.Spacer(WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0)
            val iconModifier = modifier.size(20f.dp)
            unnamed.ComposeCalls.Icon(unnamed.ComposeCalls.painterResource((composer.consume(LocalIcons.local) as AppIcons).largeChevronRight, composer, 0), null, iconModifier, (composer.consume(ContentColorLocal.local) as AppColors).buttonSecondary, composer, 440, 0)
            // Closes the row node opened at the start; every startReusableNode here is matched by
            // one endNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
