/*
 * Functional interface: a rectangle, an mvsIndex and a frame number go in, and an Int comes out.
 */
package unnamed

public fun interface IndexedReader {
  public fun readIndex(sample: IntRect, mvsIndex: Long, frameNumber: Int): Int
}
