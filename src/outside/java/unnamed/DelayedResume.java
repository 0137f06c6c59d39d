/*
 * Completes a pending frame request. Given a FrameClock.FrameRequest, it calls the request's
 * onFrame block with the stored delayMillis and resumes the request's continuation with the
 * outcome.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelayedResume implements Function1 {
    public final long delayMillis;

    public DelayedResume(long delayMillis) {
        super();
        this.delayMillis = delayMillis;
    }

    public final Object invoke(Object arg0) {
        Object container;
        FrameClock.FrameRequest request = (FrameClock.FrameRequest) arg0;
        Function1 block = request.onFrame;
        // When either the block or the continuation is null, nothing runs and nothing is resumed.
        if (block != null) {
            kotlinx.coroutines.c cont = request.continuation;
            if (cont != null) {
                try {
                    Result.Companion companion = Result.Companion;
                    container = Result.constructor_impl(block.invoke(this.delayMillis));
                } catch (Throwable error) {
                    Result.Companion companion = Result.Companion;
                    container = Result.constructor_impl(ResultKt.createFailure(error));
                }

                cont.resumeWith(container);
            }
        }

        return Unit.INSTANCE;
    }
}
