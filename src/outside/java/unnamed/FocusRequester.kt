/*
 * Forwards a focus request to focus target nodes beneath a requester's registered nodes.
 * requestFocusInternal rejects the Cancel and Default sentinels, warns and returns when nothing is
 * registered, and otherwise runs a separate depth-first search per registered node, using a LIFO
 * vector of branches plus a lazily made stack for delegates.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Holds the focus requester nodes that a focus request is forwarded to.
 */
class FocusRequester {
    /**
     * Registered requester nodes; only the first size slots of its content array are read, and it
     * starts with 16 slots.
     */
    @JvmField
    val focusTargets = MutableNodeVector<FocusRequesterNode>(arrayOfNulls<FocusRequesterNode>(16))

    /**
     * Three shared sentinel instances, compared by identity in requestFocusInternal.
     */
    companion object {
        @JvmField
        val Cancel = FocusRequester()

        @JvmField
        val Default = FocusRequester()

        @JvmField
        val Initialized = FocusRequester()

        /**
         * For each registered node, searches its children for focus targets and stops at the
         * first one that accepts the request.
         *
         * @throws IllegalStateException when invoked on [Cancel] or [Default].
         */
        @JvmStatic
        fun requestFocusInternal(focusRequester: FocusRequester) {
            if (focusRequester === Cancel) {
                throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
            }
            if (focusRequester === Default) {
                throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
            }
            val focusTargets = focusRequester.focusTargets
            val size = focusTargets.size
            // Nothing registered: print a warning and return instead of throwing.
            if (size == 0) {
                println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                return
            }
            val content = focusTargets.content
            // Each registered node gets its own search; break@search below ends only the current
            // one, so later nodes are still searched.
            for (i in 0 until size) {
                val target: ModifierNodeProvider = content[i] as FocusRequesterNode
                if (!target.node().n) {
                    ErrorHelper.illegalState("visitChildren called on an unattached node")
                }
                val branches = MutableNodeVector<androidx.compose.ui.d.c>(arrayOfNulls<androidx.compose.ui.d.c>(16))
                val child = target.node().f_2
                // Seed the branches with the node's f_2 when present, otherwise with the node's
                // children.
                if (child == null) {
                    NodeVectorOps.addChildren(branches, target.node())
                } else {
                    branches.add(child)
                }
                // Depth-first: the last added branch is removed first, and the search ends when
                // the vector is empty.
                search@ while (true) {
                    var index = branches.size
                    if (index == 0) {
                        break
                    }
                    index--
                    var node: androidx.compose.ui.d.c? = branches.removeAt(index) as androidx.compose.ui.d.c
                    // A branch whose d field lacks the 0x400 bit is not scanned; its children are
                    // queued instead.
                    if ((node!!.d and 0x400) == 0) {
                        NodeVectorOps.addChildren(branches, node)
                        continue
                    }
                    // Walk the chain until the first node whose kind set contains focus targets
                    while (node != null) {
                        if ((node.c_4 and 0x400) != 0) {
                            var stack: MutableNodeVector<androidx.compose.ui.d.c>? = null
                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    // A target whose C(7) returns true ends this node's search;
                                    // one returning false falls through to the next stacked node.
                                    if (node.C(7)) {
                                        break@search
                                    }
                                } else if ((node.c_4 and 0x400) != 0 && node is DelegatingModifierNode) {
                                    // Walks the delegate list through f_2: one matching delegate
                                    // replaces node and is rechecked, while two or more go onto
                                    // stack. For example, matching A, non-matching B and matching
                                    // C push A and then C, so C is popped first.
                                    var delegate = node.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c_4 and 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableNodeVector<androidx.compose.ui.d.c>(arrayOfNulls<androidx.compose.ui.d.c>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.f_2
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached with no matching delegate, several of them, a declining
                                // target or a non-delegating node: continue with the latest
                                // stacked node.
                                node = NodeVectorOps.pop(stack)
                            }
                            // Only the first chain node carrying the bit is expanded; the rest of
                            // that chain is skipped.
                            break
                        }
                        node = node.f_2
                    }
                }
            }
        }
    }
}
