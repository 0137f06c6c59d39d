/*
 * Walks a Compose modifier-node tree and runs a visitor on nodes whose kindSet carries bit 0x40000
 * and whose value matches, either upward through ancestors or downward through the subtree. The
 * other three methods turn a Callable source into a Completable, Maybe or Single subscription. All
 * four walks share one shape. A layout node whose aggregate kind bits lack the bit is skipped
 * cheaply. Otherwise its nodes are scanned one by one, and delegating nodes are opened up so that
 * a matching node wrapped inside another is still reached. Each walk first fails if its start node
 * is not attached.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import java.util.concurrent.Callable
import io.reactivex.functions.Function

public object ModifierNodeHelper {

    /**
     * Visits ancestors of we, nearest first, that are TraversableNode instances of the same class
     * as we with an equal value. The visitor returns false to stop the whole walk and true to go
     * on. The walk starts at the parent of we's own node, so we is never visited. It climbs
     * through the current layout node's chain and then through each parent layout node.
     */
    @JvmStatic
    public fun visitAncestorsMatching(we: TraversableNode, visitor: (TraversableNode) -> Boolean) {
        val we5 = we as Modifier.Node
        if (!we5.node.isAttached) ModifierChecks.fail("visitAncestors called on an unattached node")
        var p: Modifier.Node? = we5.node.parent
        var ln: LayoutNode? = findLayoutNode(we)
        while (ln != null) {
            // When the head's aggregateChildKindSet lacks the bit, nothing in this layout node's
            // chain carries it. The chain is skipped, and the walk resumes at the tail of the
            // parent layout node's chain.
            if ((ln.nodes.head.aggregateChildKindSet and 0x40000) == 0) {
                ln = ln.parent
                p = ln?.nodes?.tail
                continue
            }
            while (p != null) {
                // Chain nodes without the bit are passed over one parent step at a time.
                if ((p.kindSet and 0x40000) == 0) {
                    p = p.parent
                    continue
                }

                // c is the node under test. vectorContent holds further delegates to test once c
                // is done, and it stays null until some node has two or more matching delegates.
                var c: Modifier.Node? = p
                var vectorContent: NodeVector? = null
                while (c != null) {
                    var keepGoing = true
                    when (c) {
                        is TraversableNode -> {
                            // Both class and value must match. A TraversableNode that fails the
                            // test is passed over without calling the visitor.
                            if (we.value == c.value && we.javaClass == c.javaClass) {
                                keepGoing = visitor(c)
                            }
                            if (!keepGoing) return
                        }
                        else -> {
                            // A delegating node is opened by scanning its delegate chain through
                            // child links for nodes with the bit. Example: delegates A (bit), B
                            // (no bit), C (bit). At A, branches is 1 and c = A. At C, branches is
                            // 2, a vector is created, A and C both go into it, and c becomes null.
                            if ((c.kindSet and 0x40000) != 0 && c is ModifierNodeBase) {
                                var branches = 0
                                var node: Modifier.Node? = c.delegate
                                while (node != null) {
                                    if ((node.kindSet and 0x40000) != 0) {
                                        branches++
                                        if (branches == 1) {
                                            c = node
                                        } else {
                                            if (vectorContent == null) {
                                                vectorContent = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (c != null) {
                                                vectorContent?.add(c)
                                                c = null
                                            }
                                            vectorContent?.add(node)
                                        }
                                    }
                                    node = node.child
                                }
                                // With exactly one matching delegate, c already points at it, and
                                // the loop tests it next without using the vector. Zero or several
                                // matches fall through to the vector.
                                if (branches == 1) {
                                    continue
                                }
                            }
                        }
                    }
                    // The next node to test comes from vectorContent through nextFromVector, which
                    // accepts the nullable vector. The loop ends once that gives null.
                    c = vectorContent.nextFromVector()
                }
                // Once this chain node and its delegates are done, the walk moves to its parent in
                // the chain.
                p = p.parent
            }
            ln = ln.parent
            p = ln?.nodes?.tail
        }
    }


    /**
     * Same upward walk as visitAncestorsMatching, but the attached check and the start point read
     * we.createNode(). A TraversableNode is visited when its value equals key, whatever its class,
     * so a null key matches nodes whose value is null. Returning false from the visitor still ends
     * the walk.
     */
    @JvmStatic
    public fun visitAncestors(
        we: ModifierNodeProvider,
        key: Any?,
        visitor: (Any) -> Boolean
    ) {
        val we5 = we
        if (!we5.createNode().isAttached) ModifierChecks.fail("visitAncestors called on an unattached node")
        var p: Modifier.Node? = we5.createNode().parent
        var ln: LayoutNode? = findLayoutNode(we5)
        while (ln != null) {
            if ((ln.nodes.head.aggregateChildKindSet and 0x40000) == 0) {
                ln = ln.parent
                p = ln?.nodes?.tail
                continue
            }
            while (p != null) {
                if ((p.kindSet and 0x40000) == 0) {
                    p = p.parent
                    continue
                }

                var c: Modifier.Node? = p
                var vectorContent: NodeVector? = null
                while (c != null) {
                    var keepGoing = true
                    when (c) {
                        is TraversableNode -> {
                            if (key == c.value) {
                                keepGoing = visitor(c)
                            }
                            if (!keepGoing) return
                        }
                        else -> {
                            // Delegate expansion here works exactly as in visitAncestorsMatching.
                            if ((c.kindSet and 0x40000) != 0 && c is ModifierNodeBase) {
                                var branches = 0
                                var node: Modifier.Node? = c.delegate
                                while (node != null) {
                                    if ((node.kindSet and 0x40000) != 0) {
                                        branches++
                                        if (branches == 1) {
                                            c = node
                                        } else {
                                            if (vectorContent == null) {
                                                vectorContent = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (c != null) {
                                                vectorContent?.add(c)
                                                c = null
                                            }
                                            vectorContent?.add(node)
                                        }
                                    }
                                    node = node.child
                                }
                                if (branches == 1) {
                                    continue
                                }
                            }
                        }
                    }
                    c = vectorContent.nextFromVector()
                }
                p = p.parent
            }
            ln = ln.parent
            p = ln?.nodes?.tail
        }
    }


    /**
     * Visits the descendants of we depth-first, using stack as a last-in first-out NodeVector. The
     * visitor is called on each TraversableNode of the same class as we with an equal value. Its
     * action steers the walk: CancelTraversal returns at once, SkipSubtreeAndContinueTraversal
     * drops the rest of the current chain and its children, and ContinueTraversal goes on.
     */
    @JvmStatic
    public fun visitSubtreeMatching(
        we: TraversableNode,
        visitor: (TraversableNode) -> TraverseDescendantsAction
    ) {
        if (!we.createNode().isAttached) ModifierChecks.fail("visitSubtreeIf called on an unattached node")
        val stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
        val child = we.createNode().child
        // When the start node has a child in its chain, that child seeds the stack. Otherwise
        // pushChildren of the start node does. Either way, the start node itself is never visited.
        if (child == null) {
            stack.pushChildren(we.createNode())
        } else {
            stack.add(child)
        }
        outer@while (stack.size != 0) {
            // Removing the last element makes the walk depth-first. The cast expects every stacked
            // element to be a Modifier.Node.
            val c = stack.removeAt(stack.size - 1) as Modifier.Node
            // If c's aggregateChildKindSet lacks the bit, the scan down its chain is skipped and
            // only pushChildren(c) runs.
            if ((c.aggregateChildKindSet and 0x40000) == 0) {
                stack.pushChildren(c)
                continue
            }
            var node: Modifier.Node? = c
            while (node != null) {
                // The scan down the chain stops at the first detached node.
                if (!node.isAttached) break
                if ((node.kindSet and 0x40000) != 0) {
                    var child: Modifier.Node? = node
                    var children: NodeVector? = null
                    while (child != null) {
                        // action decides what follows this node. Non-matching and non-traversable
                        // nodes count as ContinueTraversal.
                        val action = when (child) {
                            is TraversableNode -> {
                                if (we.value == child.value && we.javaClass == child.javaClass) {
                                    val action = visitor(child)
                                    if (action == TraverseDescendantsAction.CancelTraversal) return
                                    else action
                                } else {
                                    TraverseDescendantsAction.ContinueTraversal
                                }
                            }
                            else -> {
                                // Delegates are expanded as in visitAncestorsMatching. With a
                                // single match, the inner loop tests that delegate next.
                                if ((child.kindSet and 0x40000) != 0 && child is ModifierNodeBase) {
                                    var branches = 0
                                    var node1: Modifier.Node? = child.delegate
                                    while (node1 != null) {
                                        if ((node1.kindSet and 0x40000) != 0) {
                                            branches++
                                            if (branches == 1) {
                                                child = node1
                                            } else {
                                                if (children == null) {
                                                    children = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (child != null) {
                                                    children?.add(child)
                                                    child = null
                                                }
                                                children?.add(node1)
                                            }
                                        }
                                        node1 = node1.child
                                    }
                                    if (branches == 1) {
                                        continue
                                    }
                                }
                                TraverseDescendantsAction.ContinueTraversal
                            }
                        }

                        // Skipping jumps to the outer loop before pushChildren(c) runs, so neither
                        // the rest of this chain nor c's children are visited.
                        if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                            continue@outer
                        }
                        child = children.nextFromVector()
                    }
                }
                node = node.child
            }
            // Children are stacked only after the whole chain below c has been scanned.
            stack.pushChildren(c)
        }
    }

    /**
     * Same downward walk as visitSubtreeMatching, starting from what we.createNode() returns. A
     * TraversableNode is visited when its value equals key, regardless of class, so a null key
     * matches only null values.
     */
    @JvmStatic
    public fun visitSubtreeByKey(
        we: ModifierNodeProvider,
        key: String?,
        visitor: (TraversableNode) -> TraverseDescendantsAction
    ) {
        val we5 = we
        if (!we5.createNode().isAttached) ModifierChecks.fail("visitSubtreeIf called on an unattached node")
        val stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
        val child = we5.createNode().child
        if (child == null) {
            stack.pushChildren(we.createNode())
        } else {
            stack.add(child)
        }
        outer@while (stack.size != 0) {
            val c = stack.removeAt(stack.size - 1) as Modifier.Node
            if ((c.aggregateChildKindSet and 0x40000) == 0) {
                stack.pushChildren(c)
                continue
            }
            var node: Modifier.Node? = c
            while (node != null) {
                if (!node.isAttached) break
                if ((node.kindSet and 0x40000) != 0) {
                    var child: Modifier.Node? = node
                    var children: NodeVector? = null
                    while (child != null) {
                        val action = when (child) {
                            is TraversableNode -> {
                                if (key == child.value) {
                                    val action = visitor(child)
                                    if (action == TraverseDescendantsAction.CancelTraversal) return
                                    else action
                                } else {
                                    TraverseDescendantsAction.ContinueTraversal
                                }
                            }
                            else -> {
                                if ((child.kindSet and 0x40000) != 0 && child is ModifierNodeBase) {
                                    var branches = 0
                                    var node1: Modifier.Node? = child.delegate
                                    while (node1 != null) {
                                        if ((node1.kindSet and 0x40000) != 0) {
                                            branches++
                                            if (branches == 1) {
                                                child = node1
                                            } else {
                                                if (children == null) {
                                                    children = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (child != null) {
                                                    children?.add(child)
                                                    child = null
                                                }
                                                children?.add(node1)
                                            }
                                        }
                                        node1 = node1.child
                                    }
                                    if (branches == 1) {
                                        continue
                                    }
                                }
                                TraverseDescendantsAction.ContinueTraversal
                            }
                        }

                        if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                            continue@outer
                        }
                        child = children.nextFromVector()
                    }
                }
                node = node.child
            }
            stack.pushChildren(c)
        }
    }

    /**
     * Shortcut for a Callable source: its value is computed at once, passed through mapper, and
     * the resulting CompletableSource is subscribed with observer. Returns true whenever observer
     * was handled here, whatever the outcome, and false when source is not a Callable, so the
     * caller must subscribe the usual way.
     */
    @JvmStatic
    public fun <T> subscribeCallableCompletable(source: Any?, mapper: Function<T, *>, observer: CompletableObserver): Boolean {
        if (source is Callable<*>) {
            val v = try {
                @Suppress("UNCHECKED_CAST") val sc = source.call() as T?
                if (sc != null) {
                    val mapped = mapper.apply(sc)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                    mapped as CompletableSource
                } else {
                    null
                }
            } catch (ex: Throwable) {
                // A failure in call(), in mapper or in the null check goes to
                // Exceptions.throwIfFatal first. If that returns, observer gets a disposable and
                // then the error.
                Exceptions.throwIfFatal(ex)
                // onSubscribe has to reach the observer before onError or onComplete, so an
                // EmptyDisposable is handed over first.
                observer.onSubscribe(EmptyDisposable.INSTANCE)
                observer.onError(ex)
                return true
            }
            if (v == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE)
                observer.onComplete()
                return true
            }
            v.subscribe(observer)
            return true
        }
        return false
    }

    /**
     * Maybe counterpart of subscribeCallableCompletable, with the same meaning for true and false.
     * The error case goes to EmptyDisposable.c and the null-value case to EmptyDisposable.a. The
     * mapped MaybeSource is subscribed with MaybeToObservable.c(observer).
     */
    @JvmStatic
    public fun <T, R> subscribeCallableMaybe(source: Any?, mapper: Function<T, *>, observer: DownstreamObserver<in R>): Boolean {
        if (source is Callable<*>) {
            val v = try {
                @Suppress("UNCHECKED_CAST") val sc = source.call() as T?
                if (sc != null) {
                    val mapped = mapper.apply(sc)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                    @Suppress("UNCHECKED_CAST")
                    mapped as MaybeSource<R>
                } else {
                    null
                }
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                EmptyDisposable.c(ex, observer)
                return true
            }
            if (v == null) {
                EmptyDisposable.a(observer)
                return true
            }
            v.subscribe(MaybeToObservable.c(observer))
            return true
        }
        return false
    }

    /**
     * Single counterpart of the same shortcut. Errors and a null value from call() are handled as
     * in subscribeCallableMaybe, and the mapped SingleSource is subscribed with
     * SingleToObservable.c(observer).
     */
    @JvmStatic
    public fun <T, R> subscribeCallableSingle(source: Any?, mapper: Function<T, *>, observer: DownstreamObserver<in R>): Boolean {
        if (source is Callable<*>) {
            val v = try {
                @Suppress("UNCHECKED_CAST") val sc = source.call() as T?
                if (sc != null) {
                    val mapped = mapper.apply(sc)
                    NullChecks.requireNonNull(mapped, "The mapper returned a null SingleSource")
                    @Suppress("UNCHECKED_CAST")
                    mapped as SingleSource<R>
                } else {
                    null
                }
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                EmptyDisposable.c(ex, observer)
                return true
            }
            if (v == null) {
                EmptyDisposable.a(observer)
                return true
            }
            v.subscribe(SingleToObservable.c(observer))
            return true
        }

        return false
    }
}
