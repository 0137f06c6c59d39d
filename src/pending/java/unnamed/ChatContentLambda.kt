package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.ai.chatbot.ChatbotScreenKt
import net.quarotro.android.ai.chatbot.ChatbotState

class ChatContentLambda(
    val modifier: androidx.compose.ui.d,
    val state: ChatbotState,
    val onDismiss: Function0<Unit>,
    val onSend: Function2<Any?, Any?, Unit>,
    val onErrorRetry: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val paddingValues = p1 as PaddingValues2
        val composer = p2 as androidx.compose.runtime.a
        // Only the paddingValues slot (mask 6) is filled in here, and only if the caller left it
        // zero.
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.N(paddingValues)) 4 else 2
        }
        // 0x13 keeps bit 0 and the bits of the 0x12 pattern; content is emitted unless those bits
        // equal 18 (0x12).
        if (composer.q(changed and 1, (changed and 0x13) != 18)) {
            // The scaffold padding goes on the outer box, so every state's content sits inside it.
            val paddedModifier = PaddingModifiers.padding(modifier, paddingValues)
            val measurePolicy = BoxLayouts.measurePolicy(AlignmentSet.Defaults.topStart, false)
            val hashCode = java.lang.Long.hashCode(composer.m())
            val localMap = composer.o()
            val materialized = ComposedModifierKt.c(composer, paddedModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            if (composer.k() == null) {
                ForgotLpnAnalytics.invalidApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(nodeFactory)
            } else {
                composer.p()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            ComposeUpdater.setCompositeHash(composer, hashCode, ComposeUiNode.Companion.j)
            ComposeUpdater.reconcile(composer, ComposeUiNode.Companion.k)
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
            when (state) {
                is ChatbotState.LoadedState -> {
                    // Each state branch uses its own distinct key, so switching states does not
                    // reuse the previous branch's group.
                    composer.O(1911731588)
                    val url = state.metadata.url
                    val sendHandler = onSend
                    // A new callback is built when either sendHandler or state changes. Otherwise
                    // the remembered one is reused across recompositions.
                    val inputsChanged = composer.N(sendHandler) or composer.A(state)
                    var callback = composer.y()
                    // The comparison with the empty sentinel covers the first composition, when
                    // nothing has been remembered yet.
                    if (inputsChanged || callback === androidx.compose.runtime.a.a_2.a) {
                        callback = ChatbotWebViewCallback(sendHandler, state)
                        composer.r(callback)
                    }
                    ChatbotScreenKt.ChatbotBody(0, composer, url, onDismiss, callback as Function1<Any?, Unit>)
                    composer.I()
                }
                ChatbotState.LoadingState -> {
                    composer.O(1911740075)
                    ChatbotScreenKt.ChatbotScreen(null, composer, 0)
                    composer.I()
                }
                is ChatbotState.ErrorState -> {
                    composer.O(1911741873)
                    ChatbotScreenKt.ChatbotToolbar(0, composer, null, onErrorRetry)
                    composer.I()
                }
                else -> throw WhenBranchErrors.noBranchMatched(composer, 1911729646)
            }
            composer.s()
        } else {
            composer.H()
        }
    }
}
