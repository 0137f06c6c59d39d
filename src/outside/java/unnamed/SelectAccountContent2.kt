/*
 * Composes the account-selection content: a full-size padded column that holds a heading, the
 * account list, notices for inactive or Swish accounts, and an error or loading dialog chosen by
 * dialogState. The column node is emitted by hand, so startReusableNode must pair with endNode,
 * and each replace group opened in a branch must close before the next one starts.
 * onAccountSelected is the one callback shared by the list and the error dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.camerapark.selectaccount.SelectAccountList
import net.quarotro.android.epclient.web.data.Account
import androidx.compose.foundation.layout.PaddingValues
import androidx.annotation.StringRes

class SelectAccountContent(
    private val uiState: SelectPaymentUiState,
    private val onAccountSelected: (Account) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When bits 1-2 are zero, the padding's change state is unknown, so the padding is
        // compared: 0b100 means changed and 0b010 unchanged.
        if ((changed and 0b110) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 0b100 else 0b010
        }
        // With changed 0 and unchanged padding, the masked value is 2, not 18, so the first
        // argument is true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val contentModifier = PaddingModifiers.withPadding(ModifierSizing.fillMaxSize, paddingValues)
            val theme = AppTheme.tokens
            val columnModifier = PaddingModifiers.withSymmetricPadding(contentModifier, theme.spacing.regular, 0.0f, 2)
            val measurePolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                AlignmentDefaults.Companion.start,
                composer,
                0,
            )
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, and they are written onto it below.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emitting a node needs an applier; without one, the code reports the problem and
            // throws NullPointerException.
            if (composer.applier == null) {
                InvalidApplier.report()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Inserting means nothing exists at this position yet, so a node is created; otherwise
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node in this
            // order, before its children compose.
            NodeUpdater.update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.updateKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.update(composer, materializedModifier, ComposeUiNode.SetModifier)

            val bottomSpacing = theme.spacing.regular
            val baseModifier = Modifier
            // The heading takes the title style from the local typography and uses regular spacing
            // as one of its padding values.
            TextComponents.text(
                StringResources.stringResource(composer, StringRes.camerapark_flow_select_account_heading),
                PaddingModifiers.withEdgePadding(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                0L, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null,
                (composer.consume(TypographyLocals.localTypography) as AppTypography).titleStyle,
                composer, 0, 0, 131068,
            )
            SelectAccountList.accountList(uiState, onAccountSelected, composer, 0)
            val dialogState = uiState.dialogState
            val accounts = uiState.accounts
            // An empty account list shows neither notice, and both notices can show together when
            // some accounts are inactive and some are Swish.
            if (accounts.any(Account::isInactive)) {
                // Each branch opens a group with its own key, so a change of branch replaces that
                // slot's content; 1433808050 is the key for the empty branches.
                composer.startReplaceGroup(1438658558)
                InfoDialogComposable.message(
                    3072,
                    116,
                    composer,
                    PaddingModifiers.withSymmetricPadding(baseModifier, 0.0f, AppTheme.tokens.spacing.regular, 1),
                    StringResources.stringResource(
                        composer,
                        StringRes.camerapark_flow_select_account_inactive_info_message
                    ),
                    null,
                    null,
                    null,
                    null,
                    false,
                )
            } else {
                composer.startReplaceGroup(1433808050)
            }
            composer.endReplaceGroup()

            if (accounts.any(Account::isSwish)) {
                composer.startReplaceGroup(1439072718)
                InfoDialogComposable.message(
                    3072,
                    116,
                    composer,
                    PaddingModifiers.withEdgePadding(baseModifier, 0.0f, 0.0f, 0.0f, AppTheme.tokens.spacing.regular, 7),
                    StringResources.stringResource(
                        composer,
                        StringRes.camerapark_flow_select_vehicle_payment_swish_unsupported_error_message
                    ),
                    null,
                    null,
                    null,
                    null,
                    false,
                )
            } else {
                composer.startReplaceGroup(1433808050)
            }
            composer.endReplaceGroup()

            if (dialogState == SelectAccountDialogState.ErrorState) {
                composer.startReplaceGroup(1439508888)
                // The dismiss action is rebuilt only when onAccountSelected changed or nothing is
                // stored yet (Composer.Empty); otherwise the remembered action is reused.
                val callbackChanged = composer.changed(onAccountSelected)
                var dismissAction = composer.rememberedValue()
                if (callbackChanged || dismissAction === Composer.Empty) {
                    dismissAction = CallbackAction(onAccountSelected, 1)
                    composer.updateRememberedValue(dismissAction)
                }
                DismissibleDialog.show(dismissAction as Function0<*>, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Any dialogState other than ErrorState or LoadingState shows no dialog.
                if (dialogState == SelectAccountDialogState.LoadingState) {
                    composer.startReplaceGroup(1439652480)
                    DialogHost.show(0, 3, composer, null, null)
                } else {
                    composer.startReplaceGroup(1433808050)
                }
                composer.endReplaceGroup()
            }
            // Closes the column node opened by startReusableNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
