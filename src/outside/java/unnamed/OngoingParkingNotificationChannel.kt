/*
 * Walks a semantics tree from a holder's root and builds a map from node id to an entry whose
 * integer bounds are clipped to the area not yet covered. collectUncoveredNodes seeds one shared
 * "uncovered" region with the root's bounds and passes it, with a scratch region, into
 * collectNodesRecursive. The recursion visits children last to first. Once a node's subtree is
 * done, if hasSemanticChildren (which relies on isSemanticallyEmpty) holds, it subtracts its
 * bounds from the shared region, hiding that area from nodes visited later. The whole walk runs
 * inside one trace section.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import android.graphics.Region
import android.os.Trace
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsProperties

internal object OngoingParkingNotificationChannel {
    /**
     * Collects the semantics nodes of [holder] that are not fully covered by others, keyed by
     * id (the root gets -1). Children for which [shouldSkip] returns true are not visited.
     */
    fun collectUncoveredNodes(
        holder: SemanticsNodeHolder,
        shouldSkip: (SemanticsNode) -> Boolean,
    ): MutableTransitionMap<SemanticsEntry> {
        // The section is ended in finally, so an early return or an exception still closes it.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val root = holder.createSemanticsNode()
            val rootNode = root.layoutNode
            // Only an attached root for which y() holds is walked; otherwise the shared empty map
            // is returned.
            if (rootNode.y() && rootNode.isAttached) {
                val result = MutableTransitionMap<SemanticsEntry>(48)
                val reusableClip = ClipRegion()
                // Nodes whose bounds miss this region get no entry, except the root and nodes for
                // which e holds.
                reusableClip.setBounds(root.g().toIntRectRounded())

                // Both ClipRegion objects are shared by every recursive call, so the scratch
                // region is overwritten at each node and read only before recursing.
                collectNodesRecursive(
                    reusableClip = reusableClip,
                    root = root,
                    out = result,
                    shouldSkip = shouldSkip,
                    node = root,
                    reusableAccumulatedClip = ClipRegion()
                )
                return result
            }
            @Suppress("UNCHECKED_CAST")
            return TransitionMaps.EMPTY as MutableTransitionMap<SemanticsEntry>
        } finally {
            Trace.endSection()
        }
    }

    /**
     * A fixed 10 by 10 rectangle at the origin, used for a node for which e holds whose parent is
     * null or fails y().
     */
    @JvmField
    val FallbackBounds = Rect(0f, 0f, 10f, 10f)

    /**
     * Adds [node] to [out] and visits its children while its bounds intersect the still
     * uncovered part of [reusableClip].
     *
     * @param reusableClip the region not yet covered by visited nodes
     * @param root the root of the tree
     * @param out the out param map
     * @param shouldSkip returns true for children that are not visited
     * @param node the node to visit
     * @param reusableAccumulatedClip a reusable clip region to avoid multiple allocations
     */
    fun collectNodesRecursive(
        reusableClip: ClipRegion,
        root: SemanticsNode,
        out: MutableTransitionMap<SemanticsEntry>,
        shouldSkip: (SemanticsNode) -> Boolean,
        node: SemanticsNode,
        reusableAccumulatedClip: ClipRegion,
    ) {
        // This aliases the shared region, so the DIFFERENCE below changes it for every later
        // visit.
        val uncovered = reusableClip.region
        val rootId = root.id
        val layoutNode = node.layoutNode
        var outputId = node.id
        val isUnattachedOrUnplacedNode = !(layoutNode.y() && layoutNode.isAttached)
        // Once the uncovered region is empty only the root passes, and a node that is unattached
        // or fails y() passes only when e holds.
        if (
            (!uncovered.isEmpty || outputId == rootId) &&
            (!isUnattachedOrUnplacedNode || node.e)
        ) {
            // Without an outer semantics node the layout node's coordinator gives the bounds;
            // otherwise a_5.n false yields Rect.Zero, a missing action b uses J from the
            // coordinator's root, and an action present uses the coordinator's e2().
            val outerSemanticsNode = node.f()
            val semanticBounds: Rect
            if (outerSemanticsNode == null) {
                semanticBounds = layoutNode.G.c.e2()
            } else {
                val modifierNode = outerSemanticsNode.modifierNode()
                val hasAction =
                    SemanticsConfigurationKt.a(node.unmergedConfig, SemanticsActions.b) != null
                semanticBounds =
                    if (!modifierNode.a_5.n) {
                        Rect.Zero
                    } else if (!hasAction) {
                        val nodeCoordinator = DelegatableNodes.requireCoordinator(modifierNode, 8)
                        CoordinatesUtils.findRoot(nodeCoordinator)
                            .J(nodeCoordinator, true)
                    } else {
                        DelegatableNodes.requireCoordinator(modifierNode, 8).e2()
                    }
            }
            // Region works on integer rectangles, so the float bounds are rounded here.
            val screenBounds = semanticBounds.toIntRectRounded()

            reusableAccumulatedClip.setBounds(screenBounds)
            if (outputId == rootId) {
                // Root node is reported with id -1.
                outputId = -1
            }

            // INTERSECT leaves the scratch region as bounds within uncovered and returns true when
            // that is non-empty; bounds (0,0,100,100) against uncovered (50,0,200,100) store
            // (50,0,100,100).
            if (reusableAccumulatedClip.region.op(uncovered, Region.Op.INTERSECT)) {
                out.insertEntry(
                    outputId,
                    SemanticsEntry(node, reusableAccumulatedClip.bounds())
                )
                // Children are visited from last to first.
                val children = SemanticsNode.j(4, node)
                // Starting from the last child lets later siblings claim their area before earlier
                // ones.
                var index = children.size - 1
                while (index >= 0) {
                    // A skipped child's whole subtree is left out of the map.
                    if (!shouldSkip(children[index])) {
                        collectNodesRecursive(
                            reusableClip = reusableClip,
                            root = root,
                            out = out,
                            shouldSkip = shouldSkip,
                            node = children[index],
                            reusableAccumulatedClip = reusableAccumulatedClip
                        )
                    }
                    index--
                }
                // The subtraction comes after the children, so they still see their parent's area
                // as uncovered; a node failing this check covers nothing.
                if (node.hasSemanticChildren()) {
                    // This node now covers its bounds for the nodes visited after it.
                    uncovered.op(
                        screenBounds.left,
                        screenBounds.top,
                        screenBounds.right,
                        screenBounds.bottom,
                        Region.Op.DIFFERENCE
                    )
                    return
                }
            } else {
                // A fully covered node for which e holds is still recorded, with its parent's
                // bounds or FallbackBounds instead of clipped ones.
                if (node.e) {
                    val parent = node.l()
                    val mergedWithParentBounds =
                        if (parent != null && parent.layoutNode.y()) {
                            parent.g()
                        } else {
                            FallbackBounds
                        }
                    out.insertEntry(
                        outputId,
                        SemanticsEntry(node, mergedWithParentBounds.toIntRectRounded())
                    )
                    return
                }
                // Only the root, already renamed to -1, is recorded here, with the bounds of its
                // empty intersection.
                if (outputId == -1) {
                    out.insertEntry(
                        outputId,
                        SemanticsEntry(node, reusableAccumulatedClip.bounds())
                    )
                }
            }
        }
    }

    /**
     * False when isSemanticallyEmpty holds, true when the config merges descendants, and otherwise
     * true only if some key in props has flag c set.
     */
    fun SemanticsNode.hasSemanticChildren(): Boolean {
        if (!isSemanticallyEmpty()) {
            val config = unmergedConfig
            if (!config.mergesDescendants) {
                // Looks for a key in the config's hash map that has its flag set.
                val map = config.props
                val keys = map.keys
                val metadata = map.metadata
                // Each metadata Long packs eight slot bytes; a byte below 128 marks an occupied
                // slot.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a group whose eight bytes all have the high bit set and the low
                        // bit clear; any other group is scanned byte by byte.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before the last and 7 for the last: at i ==
                            // lastIndex, (0).inv() is -1, whose ushr 31 is 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot index is group times eight plus byte position, so group
                                    // 2, byte 3 reads keys[19].
                                    val index = (i shl 3) + j
                                    if ((keys[index] as SemanticsPropertyKey<*>).c) {
                                        return true
                                    }
                                }
                                slot = slot shr 8
                            }
                            // Only the last group scans fewer than eight bytes, so nothing more is
                            // left to check.
                            if (count != 8) {
                                return false
                            }
                        }
                        if (i == lastIndex) {
                            return false
                        }
                        i++
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * True when a coordinator exists and O1() holds; only otherwise are props checked for key p or
     * key o.
     */
    fun SemanticsNode.isSemanticallyEmpty(): Boolean {
        val coordinator: NodeCoordinator? = d()
        val config = unmergedConfig
        // True when the coordinator reports it or the config holds one of the two marker keys.
        if (coordinator == null || !coordinator.O1()) {
            if (!config.props.containsKey(SemanticsProperties.p)) {
                if (!config.props.containsKey(SemanticsProperties.o)) {
                    return false
                }
            }
        }
        return true
    }
}
