/*
 * Models a tree in which container nodes hold ordered lists of child leaves and child containers,
 * and leaf nodes carry a byte-array payload. Every node has an int id that prints as four
 * characters. Lookups scan only a container's direct children, matching on id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.media3.common.util.ParsableByteArray;

public abstract class TreeNode2 {
    public final int id;

    public static final class ContainerNode extends TreeNode2 {
        /**
         * findContainer casts each element it scans to ContainerNode, so anything else stored here
         * makes it throw ClassCastException.
         */
        public final ArrayList containers;
        /**
         * findLeaf casts each element it scans to LeafNode, so anything else stored here makes it
         * throw ClassCastException.
         */
        public final ArrayList leaves;
        public final long timestamp;

        public ContainerNode(int i, long j) {
            super(i);
            this.timestamp = j;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        /**
         * Linear scan of direct children only. It returns the first container with that id, so
         * later duplicates are never found, and it returns null when none matches.
         */
        public final TreeNode2.ContainerNode findContainer(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                TreeNode2.ContainerNode containerNode = (TreeNode2.ContainerNode) this.containers.get(i2);
                if (containerNode.id == i) {
                    return containerNode;
                }
            }
            return null;
        }

        /**
         * Same scan over the leaves; it returns null when no leaf has the id.
         */
        public final TreeNode2.LeafNode findLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                TreeNode2.LeafNode leafNode = (TreeNode2.LeafNode) this.leaves.get(i2);
                if (leafNode.id == i) {
                    return leafNode;
                }
            }
            return null;
        }

        @Override // unnamed.TreeNode2
        public final String toString() {
            // Child lists print through each node's own toString, so nested containers expand all
            // the way down.
            StringBuilder sb = new StringBuilder(super.toString());
            sb.append(" leaves: ");
            sb.append(Arrays.toString(this.leaves.toArray()));
            sb.append(" containers: ");
            sb.append(Arrays.toString(this.containers.toArray()));
            return sb.toString();
        }
    }

    public static final class LeafNode extends TreeNode2 {
        public final ParsableByteArray payload;

        public LeafNode(int i, ParsableByteArray parsableByteArray) {
            super(i);
            this.payload = parsableByteArray;
        }
    }

    public TreeNode2(int i) {
        this.id = i;
    }

    // Renders the id as four characters, most significant byte first.
    public static String idToString(int i) {
        StringBuilder sb = new StringBuilder();
        // For 0x41424344 the four shifts yield 'A', 'B', 'C', 'D'.
        sb.append((char) ((i >> 24) & 255));
        sb.append((char) ((i >> 16) & 255));
        sb.append((char) ((i >> 8) & 255));
        sb.append((char) (i & 255));
        return sb.toString();
    }

    @Override
    public String toString() {
        return idToString(this.id);
    }
}
