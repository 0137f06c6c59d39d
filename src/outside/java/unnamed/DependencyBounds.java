/*
 * Finds the lowest and highest positions reachable from a ConstraintLayout dependency node by
 * recursively walking its dependents. Each step adds the dependent's offset f to the incoming
 * position and skips dependents that belong to the node's own run. At the run's end node (for the
 * minimum) or start node (for the maximum), the walk also crosses the run's length j() to the
 * opposite node. A node whose run is an analyzer.b instance stops the walk and returns the
 * position unchanged.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class DependencyBounds {
    public WidgetRun root;
    public ArrayList<WidgetRun> runs;

    public static long minPosition(DependencyNode node, long position) {
        WidgetRun widgetRun = node.d;
        ArrayList targets = node.k;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return position;
        }
        int size = targets.size();
        long minPos = position;
        for (int index = 0; index < size; index++) {
            Dependency dependency = (Dependency) targets.get(index);
            if (dependency instanceof DependencyNode) {
                DependencyNode target = (DependencyNode) dependency;
                // Same-run dependents are skipped, and the run's own span is handled by the
                // end-node step below.
                if (target.d != widgetRun) {
                    minPos = Math.min(minPos, minPosition(target, target.f + position));
                }
            }
        }
        DependencyNode endNode = widgetRun.i;
        DependencyNode startNode = widgetRun.h;
        if (node == endNode) {
            // Example: position 100 at the end node with j() of 40 gives 60. The minimum then also
            // weighs 60 minus startNode.f, so an f of 10 gives 50.
            long startPosition = position - widgetRun.j();
            return Math.min(Math.min(minPos, minPosition(startNode, startPosition)), startPosition - ((long) startNode.f));
        }
        return minPos;
    }

    public static long maxPosition(DependencyNode node, long position) {
        WidgetRun widgetRun = node.d;
        ArrayList targets = node.k;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
            return position;
        }
        int size = targets.size();
        long maxPos = position;
        for (int index = 0; index < size; index++) {
            Dependency dependency = (Dependency) targets.get(index);
            if (dependency instanceof DependencyNode) {
                DependencyNode target = (DependencyNode) dependency;
                if (target.d != widgetRun) {
                    maxPos = Math.max(maxPos, maxPosition(target, target.f + position));
                }
            }
        }
        DependencyNode startNode = widgetRun.h;
        DependencyNode endNode = widgetRun.i;
        // This mirrors minPosition, but it crosses forward from the start node instead of back
        // from the end node.
        if (node == startNode) {
            long endPosition = widgetRun.j() + position;
            // Example: position 100 with j() of 40 gives 140. The maximum then also weighs 140
            // minus endNode.f.
            return Math.max(Math.max(maxPos, maxPosition(endNode, endPosition)), endPosition - ((long) endNode.f));
        }
        return maxPos;
    }
}
