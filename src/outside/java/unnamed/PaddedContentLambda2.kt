/*
 * Composes the content of a padded slot. It first checks whether the padding changed. When it must
 * run, it opens a single UI node whose modifier fills the size, applies the padding and scrolls.
 * It gives that node a column measure policy and then emits the three account sections as its
 * children. When it is skipped, it leaves the previous output in place. The node has to be opened
 * before the updater writes and the section calls, and closed after them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.account.selector.AccountSelectionScreenKt

/**
 * Account selector content inside the given padding: the selectable accounts, the inactive
 * accounts and the manage action, laid out in one column node.
 */
class PaddedContentLambda2(
    val selectorState: AccountSelectionUiState,
    val callbackHolder: LocalParkerClickHandler,
    val onPrimaryClick: (Any?) -> Unit,
    val onSecondaryClick: (Any?) -> Unit,
    val onTertiaryClick: (Any?) -> Unit,
    val onQuaternaryClick: (Any?) -> Unit,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
) : Function3<PaddingValues2, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues2,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed

        // Records whether the padding values changed since the last composition
        if ((dirty and 6) == 0) {
            // Bit 4 means the padding changed and bit 2 means it did not. This check runs only
            // when the caller set neither bit. For example, changed 0 with equal padding gives
            // dirty 2. Masking 2 with 0x13 gives 2, not 18, so the first argument is true.
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }

        // Masked flags equal to 18 mean the padding did not change. composer.shouldExecute decides from this
        // whether the body runs or is skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = ScrollModifiers.scroll(
                Modifier.fillMaxSize().padding(paddingValues),
                unnamed.ComposeCalls.rememberScrollState(0, composer, 0, 1)
            )

            val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // A null applier ends in throwInvalidApplier, so no node is started without an
            // applier.
            if (composer.applier == null) {
                ApplierErrors.throwInvalidApplier()
            }
            // Starts a node that can be reused. While inserting, a new node is built from
            // ComposeUiNode.Constructor; otherwise the node already at this position is used.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These writes target the node opened just above. They must come before the child
            // calls so that the policy, locals, key hash and modifier are on the node when its
            // children are emitted.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, modifier2, ComposeUiNode.SetModifier)

            // All three sections read the same selectorState, so they show a single state. The
            // section order here is the order of the node's children.
            val list = ListView2.from(selectorState.selectableAccounts)

            val p4 = selectorState.isSimplifiedView

            // Each section call passes 0 as its changed flags, so each child checks its own
            // arguments for changes.
            AccountSelectionScreenKt.SelectableAccounts(
                list,
                p4,
                callbackHolder,
                onPrimaryClick,
                onSecondaryClick,
                composer,
                0
            )

            val modifier5 = selectorState.inactiveAccounts

            AccountSelectionScreenKt.InactiveAccounts(
                modifier5,
                callbackHolder,
                onTertiaryClick,
                onQuaternaryClick,
                composer,
                0
            )

            val manageAction = selectorState.manageAction

            AccountSelectionScreenKt.ManageAction(
                manageAction,
                callbackHolder,
                onFirstAction,
                onSecondAction,
                composer,
                0
            )
            // Closes the node opened by startReusableNode. The three section calls above become
            // its children.
            composer.endNode()
        } else {
            // A skip keeps the node and children from the last run without changing them.
            composer.skipToGroupEnd()
        }
    }
}
