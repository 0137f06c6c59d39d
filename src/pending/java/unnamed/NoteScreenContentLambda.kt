package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryPane
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteButton
import net.quarotro.android.parking.note.ui.mandatory.screen.state.NoteMandatoryScreenState
import androidx.compose.foundation.layout.PaddingValues

/**
 * Scaffold content that lays the mandatory-note pane inside a Box padded by the scaffold insets.
 */
public class NoteScreenContentLambda(
    public val state: NoteMandatoryScreenState,
    public val callbacks: NoteTextField,
    public val onNoteAction: (NoteButton) -> Unit,
    public val onSave: (String) -> Unit,
    public val onCancel: () -> Unit
) : (PaddingValues, androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.a, changed: Int) {
        var dirty = changed
        // Bits 0..1 hold the padding's change state; when unknown, they are filled with 4 if
        // changed and 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.N(paddingValues)) 4 else 2)
        }
        // Skip check: nothing is redrawn when the parameters are known to be unchanged and the
        // composer allows skipping; otherwise the body runs.
        if (composer.q(dirty and 1, (dirty and 0x13) != 18)) {
            // Box layout emitted inline: padded modifier with a top-start measure policy.
            val modifier = PaddingModifiers.padding(androidx.compose.ui.d.a.a, paddingValues)
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.Companion.TopStart, false)
            val compositeKeyHash = composer.m().hashCode()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // A layout node can only be emitted when an applier is present; a missing applier ends
            // here with an error.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier()
                throw null
            }
            composer.D()
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            // These setters run on both paths so a reused node picks up the current measure
            // policy, locals, key hash and modifier.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            NodeUpdater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.Companion.j)
            NodeUpdater.applyNodeBlock(composer, ComposeUiNode.Companion.k)
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            NoteMandatoryPane(
                state.isLoading, state.title, state.description, state.noteList,
                callbacks, onNoteAction, onSave, state.addNoteCta, onCancel, composer, 0
            )
            // Closes the node opened by D and must pair with it.
            composer.s()
        } else {
            // The skip branch leaves the existing group as it is.
            composer.H()
        }
    }
}
