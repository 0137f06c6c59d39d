/*
 * Lets a thread block until a reactive source delivers one outcome. onSuccess, onError and
 * onComplete each store their result and count the latch down. blockingGet waits for the count to
 * reach zero, then rethrows a stored error or returns the value, which is null after a bare
 * onComplete.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch
  implements ResultObserver<T>, CompletableObserver, MaybeObserver<T>
{
  public volatile boolean cancelled;
  public Throwable error;
  public Disposable upstream;
  public T value;
  
  public BlockingSingleObserver(int paramInt)
  {
    super(paramInt);
  }
  
  public final T blockingGet()
  {
    if (getCount() != 0L) {
      try
      {
        await();
      }
      catch (InterruptedException localInterruptedException)
      {
        // The flag is set before disposing, so an onSubscribe that arrives after the interrupt
        // disposes its own upstream at once.
        cancelled = true;
        Disposable localDisposable = upstream;
        if (localDisposable != null) {
          localDisposable.dispose();
        }
        throw ExceptionHelper.wrapOrThrow(localInterruptedException);
      }
    }
    Throwable localThrowable = error;
    if (localThrowable == null) {
      return (T)value;
    }
    throw ExceptionHelper.wrapOrThrow(localThrowable);
  }
  
  public final void onComplete()
  {
    countDown();
  }
  
  public final void onError(Throwable paramThrowable)
  {
    error = paramThrowable;
    countDown();
  }
  
  public final void onSubscribe(Disposable paramDisposable)
  {
    upstream = paramDisposable;
    if (cancelled) {
      paramDisposable.dispose();
    }
  }
  
  public final void onSuccess(T paramT)
  {
    value = paramT;
    countDown();
  }
}
