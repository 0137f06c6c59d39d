/*
 * A sealed result whose one shown case, Value, carries an AlignmentLine. Two Values are equal
 * exactly when their lines are equal, and hashCode follows the line, so equal Values hash alike.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

sealed class AlignmentResult {
        class Value(val alignmentLine: AlignmentLine) :
            AlignmentResult() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Value) return false

                if (alignmentLine != other.alignmentLine) return false

                return true
            }

            override fun hashCode(): Int {
                return alignmentLine.hashCode()
            }

            override fun toString(): String {
                return "Value(alignmentLine=$alignmentLine)"
            }
        }
    }
