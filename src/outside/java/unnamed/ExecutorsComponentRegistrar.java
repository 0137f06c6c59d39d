/*
 * Builds an ExecutorsComponent from a ComponentBuilder. It resolves a ServiceLocator, an
 * InfoProvider provider, and three executors looked up by the qualified keys given at
 * construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorsComponentRegistrar implements Transformer {
    public final QualifiedKey blockingExecutor;
    public final QualifiedKey lightweightExecutor;
    public final QualifiedKey backgroundExecutor;

    public ExecutorsComponentRegistrar(QualifiedKey blockingExecutor, QualifiedKey backgroundExecutor, QualifiedKey lightweightExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }

    @Override
    public final Object transform(ComponentBuilder componentBuilder) {
        // Executors are passed in blocking, background, lightweight order, matching the
        // constructor parameters rather than the field order. Each getQualified result is cast to
        // Executor.
        return new ExecutorsComponent(componentBuilder.get(ServiceLocator.class), componentBuilder.getProvider(InfoProvider.class), (Executor) componentBuilder.getQualified(this.blockingExecutor), (Executor) componentBuilder.getQualified(this.backgroundExecutor), (Executor) componentBuilder.getQualified(this.lightweightExecutor));
    }
}
