package unnamed

/**
 * Wraps a single scheduler so it can be passed around as one object.
 */
internal class WorkManagerHolder(
    @field:JvmField val workManager: WorkScheduler,
)
