/*
 * A callback that receives a WorkSpecId and a boolean as one scheduling result.
 */
package unnamed;

public interface WorkSchedulerCallback {
    void onResult(WorkSpecId workSpecId, boolean flag);
}
