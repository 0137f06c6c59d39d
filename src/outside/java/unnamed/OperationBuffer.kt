/*
 * Stores queued ChangeOperations with their arguments in three parallel growable arrays: ops,
 * intValues and objValues. Each pushed op reserves intSize int slots and objSize object slots
 * right after the previous op's slots. ArgumentWriter fills the slots of the most recently pushed
 * op. execute then replays ops in push order, using an ExecutionFrame whose bases advance by each
 * op's sizes, so every op reads exactly its own slots. The buffer is then cleared for reuse.
 */
package unnamed

import kotlin.jvm.JvmField
import androidx.navigation.Navigator

public class OperationBuffer : ForegroundCounterBase() {
  @JvmField
  public var opCount: Int = 0

  @JvmField
  public var intCount: Int = 0

  @JvmField
  public var objCount: Int = 0

  @JvmField
  public var ops: Array<ChangeOperation?> = arrayOfNulls(16)

  @JvmField
  public var intValues: IntArray = IntArray(16)

  @JvmField
  public var objValues: Array<Any?> = arrayOfNulls(16)

  /**
   * Object slots up to objCount are nulled so they no longer hold references. Int values are not
   * zeroed, and every array keeps its capacity.
   */
  public fun clear() {
    opCount = 0
    intCount = 0
    objValues.fill(element = null, fromIndex = 0, toIndex = objCount)
    objCount = 0
  }

  public fun execute(
    navigator: Navigator<*>,
    anchors: androidx.compose.runtime.o,
    rememberManager: ComposeHost,
    errorContext: ErrorContext?,
  ) {
    // Returns straight to clear when nothing was pushed, so no frame is built.
    if (isNotEmpty()) {
      val frame: ExecutionFrame = ExecutionFrame()
      do {
        val op: ChangeOperation = ops[frame.opIndex]!!
        // The frame is captured before run, so the error context shows the position the op started
        // at.
        val operationFrame: OperationFrame = op.frameOf(frame)
        try {
          op.run(frame, navigator, anchors, rememberManager, errorContext)
        } catch (t: kotlin.Throwable) {
          // When errorContext is present, the throwable gets context attached and is then
          // rethrown. In that case clear below is skipped and the buffer keeps its contents.
          if (errorContext != null) {
            ErrorReporter.attachContext(t, ParkingConfirmationAction(operationFrame, anchors, errorContext,
                1))
          }
          throw t
        }
        // Moving both bases by this op's sizes places the next op's index 0 at its own first slot.
        // For example, with sizes 2 and 1 the next op reads ints from 2 and objects from 1.
        frame.intBase = frame.intBase + op.intSize
        frame.objBase = frame.objBase + op.objSize
        frame.opIndex = frame.opIndex + 1
      } while (frame.opIndex < opCount)
    }
    clear()
  }

  public fun isEmpty(): Boolean = opCount == 0

  public fun isNotEmpty(): Boolean = opCount != 0

  public fun push(op: ChangeOperation) {
    if (opCount == ops.size) {
      // Capacity grows by the current size, capped at 1024 extra. For example, 16 becomes 32, and
      // 2048 becomes 3072.
      val newCapacity: Int = (opCount + ops.size.coerceAtMost(maximumValue = 1024))
      val newOps: Array<ChangeOperation?> = arrayOfNulls<ChangeOperation>(newCapacity)
      ops.copyInto(destination = newOps, destinationOffset = 0, startIndex = 0,
          endIndex = opCount)
      ops = newOps
    }
    if (intCount + op.intSize > intValues.size) {
      // The new length is whichever is larger: the space this op needs, or the grown size. An op
      // with intSize 40 on a full 16-slot array gets 56 slots instead of 32.
      val newInts: IntArray = IntArray((intCount + op.intSize).coerceAtLeast(minimumValue = intValues.size + intValues.size.coerceAtMost(maximumValue = 1024)))
      intValues.copyInto(destination = newInts, destinationOffset = 0, startIndex = 0, endIndex = intValues.size)
      intValues = newInts
    }
    if (objCount + op.objSize > objValues.size) {
      val newObjects: Array<Any?> = arrayOfNulls((objCount + op.objSize).coerceAtLeast(minimumValue = objValues.size + objValues.size.coerceAtMost(maximumValue = 1024)))
      objValues.copyInto(destination = newObjects, destinationOffset = 0, startIndex = 0, endIndex = objValues.size)
      objValues = newObjects
    }
    // Counters advance only after all three arrays can hold the op, so the new slots always fit.
    ops[opCount++] = op
    intCount = intCount + op.intSize
    objCount = objCount + op.objSize
  }

  // Writes arguments into the object slots of the most recently pushed operation
  @JvmInline
  public value class ArgumentWriter(private val buffer: OperationBuffer) {
    /**
     * base = objCount - last op's objSize. For example, objCount 5 and objSize 3 give base 2, so
     * slot 1 is written at index 3. This needs at least one pushed op, and the slot is not checked
     * against objSize.
     */
    public fun <T : Any?> setValue(slot: kotlin.Int, value: T) {
      buffer.objValues[buffer.objCount - buffer.ops[buffer.opCount - 1]!!.objSize
          + slot] = value
    }

    public fun <T : Any?, R : Any?> setTwoValues(slot1: kotlin.Int,
        value1: T, slot2: kotlin.Int, value2: R) {
      val base: Int = buffer.objCount - buffer.ops[buffer.opCount - 1]!!.objSize
      val values: Array<Any?> = buffer.objValues
      values[slot1 + base] = value1
      values[base + slot2] = value2
    }

    /**
     * Writes slots 0, 1 and 2 of the last op, so that op needs an objSize of at least 3.
     */
    public fun setThreeValues(value1: Any?, value2: Any?, value3: Any?) {
      val base: Int = buffer.objCount - buffer.ops[buffer.opCount - 1]!!.objSize
      val values: Array<Any?> = buffer.objValues
      values[base] = value1
      values[base + 1] = value2
      values[base + 2] = value3
    }
  }

  /**
   * Inner class so its argument getters always read the buffer's current arrays, offset by this
   * frame's bases.
   */
  public inner class ExecutionFrame {
    public var opIndex: Int = 0

    public var intBase: Int = 0

    public var objBase: Int = 0

    public fun getIntArg(index: Int): Int = this@OperationBuffer.intValues[intBase + index]

    /**
     * The cast to T is unchecked, so a wrong type fails only where the caller uses the value.
     */
    public fun <T : Any?> getObjArg(index: Int): T =  this@OperationBuffer.objValues[objBase + index] as T
  }
}
