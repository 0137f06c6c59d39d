/*
 * Represents one piece of a shape outline as a list of AnchorPoint cubics. transform maps every
 * cubic through an OffsetTransform and builds a new list and a new segment of the same kind,
 * instead of changing this one.
 */
package unnamed

abstract class ShapeSegment(val cubics: List<AnchorPoint>) {

    abstract fun transform(f: OffsetTransform): ShapeSegment

    class Edge(cubics: List<AnchorPoint>) : ShapeSegment(cubics) {

        override fun transform(f: OffsetTransform): ShapeSegment {
            val transformed = buildList {
                for (i in 0 until cubics.size) {
                    add(cubics[i].transform(f))
                }
            }
            return Edge(transformed)
        }

        override fun toString(): String {
            return "Edge"
        }
    }

    class ProtrusionMarker(
        cubics: List<AnchorPoint>,
        val vertex: Long,
        val center: Long,
        val convex: Boolean
    ) : ShapeSegment(cubics) {

        /**
         * Besides the cubics, vertex and center are moved through Offset2.transform with the same
         * f, while convex is carried over unchanged.
         */
        override fun transform(f: OffsetTransform): ShapeSegment {
            val transformed = buildList {
                for (i in 0 until cubics.size) {
                    add(cubics[i].transform(f))
                }
            }
            return ProtrusionMarker(
                transformed,
                Offset2.transform(vertex, f),
                Offset2.transform(center, f),
                convex
            )
        }

        /**
         * Prints as Corner, with vertex and center formatted by PackedFloatPair2.format. The
         * cubics are left out, just as Edge prints only its plain label.
         */
        override fun toString(): String {
            val sb = StringBuilder("Corner: vertex=")
            sb.append(PackedFloatPair2.format(vertex))
            sb.append(", center=")
            sb.append(PackedFloatPair2.format(center))
            sb.append(", convex=")
            sb.append(convex)
            return sb.toString()
        }
    }
}
