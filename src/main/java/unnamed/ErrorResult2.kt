/*
 * Pairs the index held by IndexHolder with the Throwable raised by a failed read.
 */
package unnamed

public class ErrorResult2<T>(index: Int, readException: Throwable) : IndexHolder<T>(index) {
	public val exception: Throwable = readException
}
