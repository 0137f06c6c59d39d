/*
 * Serves two roles, depending on what mCallback holds. As a consumer it hands each value to a
 * DeepLinkInvoker. As a resolver it registers a CompleterListener around the completer on a
 * ListenableResult.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureTransformAdapter implements CallbackToFutureAdapter.Resolver, ThrowingConsumer {
    public final Object mCallback;

    public FutureTransformAdapter(Object obj) {
        this.mCallback = obj;
    }

    @Override
    public void accept(Object t1) {
        ((DeepLinkInvoker) this.mCallback).invoke(t1);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableResult future = (ListenableResult) this.mCallback;
        CompleterListener listener = new CompleterListener(completer);
        future.addListener(listener, ContextProvider.executor());
        // CallbackToFutureAdapter uses this returned string as the tag in the future's toString.
        return "transformVoidFuture [" + future + "]";
    }
}
