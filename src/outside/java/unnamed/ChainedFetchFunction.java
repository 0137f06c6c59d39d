/*
 * Serves as an async step that ignores its Void input, builds a pipeline on the owner's session
 * from the stored mode, type and flags, starts it, and decodes the started result with
 * NamespacesResponseDecoder on the pipeline's executor. A CleanupRunnable for the same pipeline is
 * attached to the decoded chain on that executor before the chain is returned as a
 * ListenableFuture.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFetchFunction implements AsyncFunction {
    public final ViewModelOwner owner;
    public final ArrayList requests;
    public final int requestMode;
    public final int requestType;
    public final int requestFlags;

    public ChainedFetchFunction(ViewModelOwner owner, ArrayList requests, int requestMode, int requestType, int requestFlags) {
        this.owner = owner;
        this.requests = requests;
        this.requestMode = requestMode;
        this.requestType = requestType;
        this.requestFlags = requestFlags;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        Void input = (Void) o;
        FetchSession session = this.owner.session;
        int mode = this.requestMode;
        int type = this.requestType;
        FetchSession.Pipeline pipeline = session.createPipeline(mode, type, this.requestFlags);
        FutureChain started = FutureChain.from(pipeline.start(type));
        // The decoder gets the pipeline, the request list and the same type used to start it.
        NamespacesResponseDecoder decoder = new NamespacesResponseDecoder(pipeline, this.requests, type);
        Executor executor = pipeline.executor;
        FutureChain chained = ValueWrapper.transform(started, decoder, executor);
        chained.addListener(new CleanupRunnable(pipeline), executor);
        return ValueWrapper.wrapAsFuture(chained);
    }
}
