/*
 * Lays out annotated text as one layout node per range, each measured by MeasureChildrenPolicy,
 * with the range's content composed inside it and given the range's substring. renderAnnotatedText
 * compares text and list to decide whether the loop may be skipped, then registers a restart
 * lambda holding the same three arguments. emptyAnnotatedContent pairs two empty range lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString

object AnnotatedTextLayout {
    @JvmField
    val emptyAnnotatedContent: Pair<List<AnnotatedString.Range<InlineAnnotation>>, List<AnnotatedString.Range<Function3<String, Composer, Int, Unit>>>> =
        Pair(emptyList(), emptyList())

    // Emits one layout node per range and fills it with the range's content, given the range's text.
    @JvmStatic
    fun renderAnnotatedText(
        text: AnnotatedString,
        list: List<AnnotatedString.Range<Function3<String, Composer, Int, Unit>>>,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer!!.startRestartGroup(-1794596951)
        var dirty: Int
        // When the caller's two bits for text (mask 6) are 0 the composer compares it: 4 means
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same for list in mask 48, compared by instance: 32 changed, 16 unchanged.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(list)) 32 else 16)
        }
        // Masked with 19 the result is 18 only when text gave 2, list gave 16 and the value-1 bit
        // is clear; only then may the loop be skipped.
        if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            val size = list.size
            for (index in 0 until size) {
                val range = list[index]
                val content = range.a
                val start = range.b
                val end = range.c
                // Composer.Empty marks the slot's first composition, when the shared policy object
                // is stored.
                var cachedPolicy = composerImpl.rememberedValue()
                if (cachedPolicy === Composer.Empty) {
                    cachedPolicy = MeasureChildrenPolicy
                    composerImpl.updateRememberedValue(cachedPolicy)
                }
                val measurePolicy = cachedPolicy as LayoutPolicy
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localValues = composerImpl.currentCompositionLocalMap
                val modifier = composerImpl.materialize(Modifier.Companion)
                val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                unnamed.UpdaterUtils.set(composerImpl, localValues, ComposeUiNode.SetResolvedCompositionLocals)
                unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
                unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                unnamed.UpdaterUtils.set(composerImpl, modifier, ComposeUiNode.SetModifier)
                // The end index is exclusive: for text "Hello world" and a range from 6 to 11 the
                // content receives "world".
                content.invoke(text.subSequence(start, end).b, composerImpl, 0)
                composerImpl.endNode()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(AnnotatedTextRestartLambda(text, list, changed))
        }
    }
}
