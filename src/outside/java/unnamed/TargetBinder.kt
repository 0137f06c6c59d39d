/*
 * Supplies the enter, motion and transition specs for one target type.
 */
package unnamed

interface TargetBinder<Target> {
    fun getEnterSpec(): Formatter<Target>

    fun getMotionSpec(): OperationChain<Target>

    fun getTransitionConfig(): AnimationConfig<Target, *>
}
