/*
 * Adapts an Android Handler to the camera handler interface and forwards posts, removals and sends
 * to it. Messages are handed out inside holder objects taken from a shared static pool capped at
 * 50. obtainMessage fills a holder with a Handler message, and sending through the holder clears
 * its message and returns it to the pool. The pool is locked on the list itself, so holders can be
 * taken and returned from any thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerWrapper implements CameraHandler {

    // Recycled message holders, at most 50 are kept
    public static final ArrayList messagePool;

    public final Handler handler;

    static {
        // An initial capacity of 50 matches the cap that recycle enforces, so the list never needs
        // to grow.
        messagePool = new ArrayList(50);
    }

    public HandlerWrapper(final Handler handler){
        super();
        this.handler = handler;
    }

    public static HandlerWrapper.PooledMessage obtain() {
        HandlerWrapper.PooledMessage pooledMessage;
        final ArrayList pool = HandlerWrapper.messagePool;
        synchronized (pool) {
            // An empty pool means every holder is in use, so a new one is created; it joins the
            // pool when it is recycled, if there is room.
            if (pool.isEmpty()) {
                pooledMessage = new HandlerWrapper.PooledMessage();
            } else {
                // Taking from the end avoids shifting the remaining elements.
                int lastIndex = pool.size() - 1;
                pooledMessage = (HandlerWrapper.PooledMessage) pool.remove(lastIndex);
            }
        }
        return pooledMessage;
    }

    @Override
    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public final boolean hasMessages(final int what) {
        return this.handler.hasMessages(what);
    }

    @Override
    public final HandlerWrapper.PooledMessage obtainMessage(final int what) {
        HandlerWrapper.PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(what);
        return obtain;
    }

    @Override
    public final HandlerWrapper.PooledMessage obtainMessage(final int what, final int arg1, final int arg2) {
        HandlerWrapper.PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(what, arg1, arg2);
        return obtain;
    }

    @Override
    public final HandlerWrapper.PooledMessage obtainMessage(final int what, final Object obj) {
        HandlerWrapper.PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(what, obj);
        return obtain;
    }

    @Override
    public final HandlerWrapper.PooledMessage obtainMessage(final Object obj) {
        HandlerWrapper.PooledMessage obtain = obtain();
        // The object-only form always uses what 31 with both args set to zero.
        obtain.message = this.handler.obtainMessage(31, 0, 0, obj);
        return obtain;
    }

    @Override
    public final boolean post(final Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public final boolean postDelayed(final Runnable runnable) {
        // The delay is always 1000 ms.
        return this.handler.postDelayed(runnable, 1000L);
    }

    @Override
    public final void removeAllCallbacks() {
        // A null token removes every pending callback and message on the handler, including ones
        // not posted through this wrapper.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void removeCallbacks(final Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public final void removeMessages(final int what) {
        // Zero is passed to the argument check before anything is removed.
        PreconditionChecks.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    @Override
    public final boolean sendEmptyMessage(final int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public final boolean sendEmptyMessageAtTime(final long uptimeMillis) {
        // This always sends what 2 at the given uptime.
        return this.handler.sendEmptyMessageAtTime(2, uptimeMillis);
    }

    @Override
    public final boolean sendEmptyMessageDelayed(final int what, final int delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, (long) delayMillis);
    }

    @Override
    public final boolean sendMessageAtFront(final CameraHandler.Message2 message2) {
        HandlerWrapper.PooledMessage pooledMessage = (HandlerWrapper.PooledMessage) message2;
        Message message = pooledMessage.message;
        Intrinsics.checkNotNull(message);
        // The holder is recycled right after the send, so callers must not use it afterwards; the
        // message itself now belongs to the handler's queue.
        boolean sendMessageAtFrontOfQueue = this.handler.sendMessageAtFrontOfQueue(message);
        pooledMessage.recycle();
        return sendMessageAtFrontOfQueue;
    }

    public static final class PooledMessage implements CameraHandler.Message2 {
        public Message message;

        public final void recycle() {
            // The message is cleared first, so a pooled holder does not keep a sent message
            // reachable.
            this.message = null;
            final ArrayList pool = HandlerWrapper.messagePool;
            synchronized (pool) {
                // When the pool already holds 50, this holder is not added and is left for garbage
                // collection.
                if (pool.size() < 50) {
                    pool.add(this);
                }
            }
        }

        public final void sendToTarget() {
            Message message = this.message;
            // The check fails if the holder was already recycled, because recycle sets message to
            // null.
            Intrinsics.checkNotNull(message);
            message.sendToTarget();
            recycle();
        }
    }
}
