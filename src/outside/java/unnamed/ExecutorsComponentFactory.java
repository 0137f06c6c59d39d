/*
 * Builds an AppCheckRefreshController from a component builder, pulling in a ServiceLocator, a
 * HeartbeatProvider provider and four executors looked up by qualified key. The keys are fixed at
 * construction, so a given factory always resolves the same four executors.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsComponentFactory implements Transformer {
    public final QualifiedKey uiExecutor;
    public final QualifiedKey backgroundExecutor;
    public final QualifiedKey blockingExecutor;
    public final QualifiedKey lightweightExecutor;

    public ExecutorsComponentFactory(QualifiedKey uiExecutor, QualifiedKey backgroundExecutor, QualifiedKey blockingExecutor, QualifiedKey lightweightExecutor) {
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }

    @Override
    public final Object transform(ComponentBuilder builder) {
        // The executors go to the constructor in the order ui, background, blocking, lightweight,
        // so swapping two keys silently swaps their roles; the lightweight key must resolve to a
        // ScheduledExecutorService, or the cast throws.
        return new AppCheckRefreshController(builder.get(ServiceLocator.class), builder.getProvider(HeartbeatProvider.class), (Executor) builder.getQualified(this.uiExecutor), (Executor) builder.getQualified(this.backgroundExecutor), (Executor) builder.getQualified(this.blockingExecutor), (ScheduledExecutorService) builder.getQualified(this.lightweightExecutor));
    }
}
