/*
 * Mutable holder for a task config, callback, executor and listener set; each field is null until
 * assigned.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfigHolder3 {
    public TaskConfig config;
    public TaskCallback callback;
    public Executor executor;
    public Set<TaskListener> listeners;
}
