package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other Disposables.
 * <p>
 * The operation of this container is thread-safe.
 */
public final class CompositeDisposable2 implements Disposable, DisposableContainer {
    /** Contains the current disposables, protected by the monitor of this. */
    public LinkedList disposables;

    /**
     * Volatile so the unlocked fast-path checks see a dispose from another thread; each check is
     * repeated under the lock.
     */
    public volatile boolean disposed;

    /**
     * Note that this removes but does not dispose the given {@link Disposable}
     * @param disposable the disposable instance to remove
     * @return {@code true} if operation succeeded
     */
    @Override
    public final boolean remove(Disposable disposable) {
        // Unlocked early exit; the locked re-check below is what decides.
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList list = disposables;
            // The list is created lazily, so null just means nothing was ever added.
            if (list != null && list.remove(disposable)) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean add(Disposable disposable) {
        // Once disposed, an added disposable is disposed immediately and false returned, so
        // nothing added late stays live.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList list = disposables;

                    if (list == null) {
                        list = new LinkedList();
                        disposables = list;
                    }

                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only when remove succeeded, so an absent item, or any item after disposal, is
        // left alone.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every Disposable in the underlying collection.
     */
    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }

        List list;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // The flag is set and the list detached under the lock; the disposals below run
            // without holding it.
            disposed = true;
            list = disposables;
            disposables = null;
        }

        if (list == null) {
            return;
        }

        List errors = null;
        Iterator it = list.iterator();

        // Every item gets dispose called even if earlier ones throw; only fatal errors from
        // throwIfFatal stop the loop.
        while (it.hasNext()) {
            Disposable d = (Disposable) it.next();
            try {
                d.dispose();
            } catch (Throwable ex) {
                RxErrorHandler.throwIfFatal(ex);

                if (errors == null) {
                    errors = new ArrayList();
                }

                errors.add(ex);
            }
        }

        // A single failure is rethrown via ExceptionHelper.d; two or more are wrapped in one
        // CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.d((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
