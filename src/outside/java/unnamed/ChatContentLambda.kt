/*
 * Composable content lambda that takes padding values, lays out one Box on the padded modifier,
 * and fills it according to ChatbotState: the chatbot body with a remembered callback, a loading
 * screen, or an error toolbar with a retry action. The composer and the changed bits arrive as the
 * second and third arguments. When the padding is unchanged and nothing forces a run, the whole
 * group is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.ai.chatbot.ChatbotScreenKt
import net.quarotro.android.ai.chatbot.ChatbotState

class ChatContentLambda(
    val modifier: androidx.compose.ui.Modifier,
    val state: ChatbotState,
    val onDismiss: Function0<Unit>,
    val onSend: Function2<Any?, Any?, Unit>,
    val onErrorRetry: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val paddingValues = p1 as PaddingValues2
        val composer = p2 as androidx.compose.runtime.Composer
        var changed = p3 as Int
        // Bits 1 and 2 hold the padding's change state. When the caller left them unset, the
        // padding is compared now and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs when the masked bits differ from 18 (0x12). For example, changed = 0x12
        // means the padding is the same and nothing is forced, so the body is skipped unless bit 0
        // requests it.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val paddedModifier = modifier.padding(paddingValues)
            val measurePolicy = BoxLayouts.measurePolicy(AlignmentSet.Defaults.topStart, false)
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emitting a node needs an applier; without one this call throws.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a fresh layout node is created; otherwise the node already in this
            // slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These updaters copy the measure policy, composition locals, key hash and modifier
            // onto the node. They must run between startReusableNode and endNode.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.SetModifier)
            when (state) {
                is ChatbotState.LoadedState -> {
                    // Each state has its own constant-keyed replace group, so switching state
                    // replaces the slots instead of reusing them.
                    composer.startReplaceGroup(1911731588)
                    val url = state.metadata.url
                    val sendHandler = onSend
                    // The remembered callback is rebuilt only when onSend or the state instance
                    // changed, or when nothing is stored yet. Otherwise the same callback instance
                    // is passed down across recompositions.
                    val inputsChanged = composer.changed(sendHandler) or composer.changedInstance(state)
                    var callback = composer.rememberedValue()
                    if (inputsChanged || callback === androidx.compose.runtime.Composer.Empty) {
                        callback = ChatbotWebViewCallback(sendHandler, state)
                        composer.updateRememberedValue(callback)
                    }
                    ChatbotScreenKt.ChatbotBody(0, composer, url, onDismiss, callback as Function1<Any?, Unit>)
                    composer.endReplaceGroup()
                }
                ChatbotState.LoadingState -> {
                    composer.startReplaceGroup(1911740075)
                    ChatbotScreenKt.ChatbotScreen(null, composer, 0)
                    composer.endReplaceGroup()
                }
                is ChatbotState.ErrorState -> {
                    composer.startReplaceGroup(1911741873)
                    ChatbotScreenKt.ChatbotToolbar(0, composer, null, onErrorRetry)
                    composer.endReplaceGroup()
                }
                else -> throw WhenBranchErrors.noBranchMatched(composer, 1911729646)
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
