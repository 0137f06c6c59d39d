package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action0;

public final class CancelOnceAction implements Action0 {
    public final AtomicBoolean cancelled;
    public final ViewAnimator.AnimatorGroup holder;
    public CancelOnceAction(final AtomicBoolean cancelled, final ViewAnimator.AnimatorGroup holder) {
        this.cancelled = cancelled;
        this.holder = holder;
    }

    @Override
    public final void call() {
        // getAndSet cancels the animator set at most once, even when several actions share the
        // flag or run concurrently.
        if (!this.cancelled.getAndSet(true)) {
            this.holder.getAnimatorSet().cancel();
        }
    }
}
