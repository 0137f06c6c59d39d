/*
 * Screen content lambda that takes the surrounding padding, emits one padded layout node with
 * top-start box measuring, and places NoteMandatoryPane inside it. The pane is built from the
 * state's fields and the given callbacks. The padding is the only argument checked for changes,
 * and when nothing changed and skipping is allowed, the previous output is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryPane
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteMandatoryScreenState
import androidx.compose.foundation.layout.PaddingValues

public class NoteScreenContentLambda(
    public val state: NoteMandatoryScreenState,
    public val callbacks: NoteTextField,
    public val onNoteAction: (NoteButton) -> Unit,
    public val onSave: (String) -> Unit,
    public val onCancel: () -> Unit
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // If the caller's flags carry no result for paddingValues (the 2 and 4 bits are both
        // clear), the composer compares it directly and records 4 when it changed or 2 when it is
        // the same.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Masking with 0x13 and comparing to 18 works out like this: dirty 18 gives 18, so
        // skipping is allowed, while dirty 20 gives 16, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Box layout emitted inline: padded modifier with a top-start measure policy.
            val modifier = androidx.compose.ui.Modifier.Companion.padding(paddingValues)
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.Companion.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
                throw IllegalStateException()
            }
            // The node is created when inserting and reused otherwise; the properties below are
            // set on that node until endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            // The pane is called before endNode, so its nodes become children of the padded node.
            NoteMandatoryPane(
                state.isLoading, state.title, state.description, state.noteList,
                callbacks, onNoteAction, onSave, state.addNoteCta, onCancel, composer, 0
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
