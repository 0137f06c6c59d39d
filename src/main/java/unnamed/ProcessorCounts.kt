/*
 * Reads the JVM's available processor count once, when the object is first used.
 */
package unnamed

object ProcessorCounts {
    val PROCESSOR_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
