/*
 * Answers layout-coordinate queries for a lookahead delegate, with positions and sizes packed into
 * one Long of two 32-bit halves. localPositionFrom does the main work: between two wrappers it
 * converts in integer offsets, through a common delegate when one is found or else through each
 * side's root, then packs the result as float bits. For any other source it goes through the
 * root's coordinator. Window, screen and root conversions delegate to the coordinator shifted by
 * rootOffset.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

class LayoutCoordinatesWrapper(
    val lookaheadDelegate: LookaheadPlaceable,
) : AttachedCoordinates {
    /**
     * Packs a into the high 32 bits and b into the low 32; the mask stops a negative b from
     * sign-extending over the high half.
     */
    override val size: Long
        get() {
            val placeable: androidx.compose.ui.layout.Placeable = lookaheadDelegate
            return (placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
        }

    /**
     * Recomputed on each read as the delegate's position in its root's lookahead coordinates minus
     * its coordinator's position in the root's coordinator; e.g. (10, 4) minus (8, 4) gives (2,
     * 0).
     */
    val rootOffset: Long
        get() {
            val delegate = lookaheadDelegate
            val root = LookaheadDelegates.root(delegate)
            return OffsetMath.minus(
                localPositionFrom(root.lookaheadLayoutCoordinates, 0L),
                delegate.coordinator.localPositionFrom(root.coordinator, 0L)
            )
        }

    override val parentCoordinates: AttachedCoordinates?
        get() {
            if (!isAttached) {
                StateChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true")
            }
            // Yields null when t or the u1() result is null.
            return lookaheadDelegate.coordinator.p.G.d.t?.u1()?.lookaheadLayoutCoordinates
        }

    override val isAttached: Boolean
        get() = lookaheadDelegate.coordinator.x1().n

    /**
     * Same result as localPositionFrom with the same arguments.
     */
    override fun localPositionOf(sourceCoordinates: AttachedCoordinates, relativeToSource: Long): Long {
        return localPositionFrom(sourceCoordinates, relativeToSource)
    }

    /**
     * Both wrapper paths round relativeToSource to integers before adding it, so any fraction of
     * the input is lost.
     */
    override fun localPositionFrom(sourceCoordinates: AttachedCoordinates, relativeToSource: Long): Long {
        val thisDelegate = lookaheadDelegate
        if (sourceCoordinates is LayoutCoordinatesWrapper) {
            val sourceDelegate = sourceCoordinates.lookaheadDelegate
            val sourceCoordinator: NodeCoordinator = sourceDelegate.coordinator
            sourceCoordinator.S1()

            // A null result sends the call to the root-based path below.
            val commonDelegate = thisDelegate.coordinator.m1(sourceCoordinator).u1()
            // Example: source at (10, 5) and this at (4, 1) in the common delegate, with zero
            // input, give (6, 4), returned as the float offset (6.0, 4.0).
            if (commonDelegate != null) {
                // both sides share a lookahead ancestor: convert through it directly
                val offset = IntOffsetMath.minus(
                    IntOffsetMath.plus(
                        sourceDelegate.positionIn(commonDelegate, false),
                        OffsetRounding.round(relativeToSource)
                    ),
                    thisDelegate.positionIn(commonDelegate, false)
                )
                // integer x/y packed into a float offset
                return ((offset shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                    (offset.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
            }

            // The source point is lifted past its root: its position in the root, plus the root's
            // own position, plus the rounded input; the same sum for this side is subtracted next.
            val sourceRoot = LookaheadDelegates.root(sourceDelegate)
            val sourceRelativePosition = IntOffsetMath.plus(
                IntOffsetMath.plus(sourceDelegate.positionIn(sourceRoot, false), sourceRoot.position),
                OffsetRounding.round(relativeToSource)
            )
            val thisRoot = LookaheadDelegates.root(thisDelegate)
            val offsetInThisRoot = IntOffsetMath.minus(
                sourceRelativePosition,
                IntOffsetMath.plus(thisDelegate.positionIn(thisRoot, false), thisRoot.position)
            )
            // x goes into the high half and y into the low half, with y masked against sign
            // extension.
            val offsetX = (offsetInThisRoot shr 32).toInt().toFloat().toRawBits().toLong()
            val offsetInThisPlaceable =
                (offsetInThisRoot.toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (offsetX shl 32)

            // Both roots' coordinators must have a non-null t or !! throws NullPointerException;
            // the final conversion is handed to those.
            val thisRootParent = thisRoot.coordinator.t!!
            val sourceRootParent = sourceRoot.coordinator.t!!
            return thisRootParent.localPositionFrom(
                sourceRootParent,
                offsetInThisPlaceable
            )
        }

        // Non-wrapper source: convert relative to this delegate's root, then add where the source
        // sits relative to the root's coordinator.
        val rootDelegate = LookaheadDelegates.root(thisDelegate)
        val rootCoordinates = rootDelegate.lookaheadLayoutCoordinates
        val rootCoordinator = rootDelegate.coordinator
        val positionInRoot = localPositionFrom(rootCoordinates, relativeToSource)
        val rootPosition = rootDelegate.position
        val rootPositionX = (rootPosition shr 32).toInt().toFloat().toRawBits().toLong()
        val relativeToRoot = OffsetMath.minus(
            positionInRoot,
            (rootPosition.toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (rootPositionX shl 32)
        )
        // The attachment check runs only after positionInRoot has been computed.
        if (!rootCoordinator.x1().n) {
            StateChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true")
        }
        rootCoordinator.S1()
        val parent = rootCoordinator.t
        // The source position is taken with zero offset from t, or from the root coordinator
        // itself when t is null.
        return OffsetMath.plus(relativeToRoot, (parent ?: rootCoordinator).localPositionFrom(sourceCoordinates, 0L))
    }

    override fun windowToLocal(relativeToWindow: Long): Long {
        // rootOffset is added after delegating, so the lookahead offset applies to the local result.
        return OffsetMath.plus(lookaheadDelegate.coordinator.windowToLocal(relativeToWindow), rootOffset)
    }

    override fun localToRoot(relativeToLocal: Long): Long {
        // Here rootOffset is added before delegating, to the local input.
        return lookaheadDelegate.coordinator.localToRoot(OffsetMath.plus(relativeToLocal, rootOffset))
    }

    /**
     * Bounding boxes and matrix transforms go straight to the coordinator with no rootOffset
     * shift.
     */
    override fun localBoundingBoxOf(sourceCoordinates: AttachedCoordinates, clipBounds: Boolean): LayoutRect {
        return lookaheadDelegate.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds)
    }

    override fun transformToScreen(matrix: FloatArray) {
        lookaheadDelegate.coordinator.transformToScreen(matrix)
    }

    /**
     * Like localToRoot, rootOffset is added to the local input first.
     */
    override fun localToScreen(relativeToLocal: Long): Long {
        return lookaheadDelegate.coordinator.localToScreen(OffsetMath.plus(relativeToLocal, rootOffset))
    }

    override fun transformFrom(sourceCoordinates: AttachedCoordinates, matrix: FloatArray) {
        lookaheadDelegate.coordinator.transformFrom(sourceCoordinates, matrix)
    }

    override fun localToWindow(relativeToLocal: Long): Long {
        return lookaheadDelegate.coordinator.localToWindow(OffsetMath.plus(relativeToLocal, rootOffset))
    }

    /**
     * As in windowToLocal, rootOffset is added to the coordinator's result.
     */
    override fun screenToLocal(relativeToScreen: Long): Long {
        return OffsetMath.plus(lookaheadDelegate.coordinator.screenToLocal(relativeToScreen), rootOffset)
    }
}
