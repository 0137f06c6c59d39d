/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key. Its handler drops
 * each uncaught exception it is given, so such failures are neither rethrown nor logged here.
 */
package unnamed

import coil.RealImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

public class ImageLoadExceptionHandler(imageLoader: RealImageLoader) :
  AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
  public val imageLoader: RealImageLoader

  init {
    this.imageLoader = imageLoader
  }

  public override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Exceptions are ignored
  }
}
