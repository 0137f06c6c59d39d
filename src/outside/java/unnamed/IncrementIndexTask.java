/*
 * Critical-section task that schedules the stored request on the owner's WorkScheduler at the next
 * index.
 */
package unnamed;

public final class IncrementIndexTask implements SynchronizationGuard.CriticalSection {
    public final UploadCoordinator owner;
    public final UploadContext request;
    public final int index;

    public IncrementIndexTask(UploadCoordinator owner, UploadContext request, int index) {
        this.owner = owner;
        this.request = request;
        this.index = index;
    }

    @Override
    public final Object execute() {
        UploadCoordinator owner = this.owner;
        WorkScheduler scheduler = owner.scheduler;
        UploadContext request = this.request;
        // Example: index 2 schedules the request with 3; the scheduler is read from the owner only
        // when this runs.
        int index = this.index + 1;
        scheduler.schedule(request, index);
        return null;
    }
}
