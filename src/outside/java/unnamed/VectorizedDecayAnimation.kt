/*
 * Computes per-component decay values for vector-shaped animation state. Each result has one
 * lazily created vector that is reused, so repeated calls do not allocate. updateTargetVector
 * fills each component from decaySpec.distance, and updateVelocityVector fills each one from
 * decaySpec.interpolate. Both return the shared field, so the next call overwrites what the
 * previous call returned.
 */
package unnamed

class VectorizedDecayAnimation<V : PackedCursor>(val decaySpec: MotionCurve) {

    lateinit var startVector: V
    lateinit var velocityVector: V
    lateinit var targetVector: V
    /**
     * Read once at construction; a later change in decaySpec.current is not seen here.
     */
    val friction: Float = decaySpec.current

    fun updateTargetVector(initialVelocityVector: V, play: V): V {
        // The first call sizes the vector from the velocity vector. Later calls reuse it, so play
        // must have at least that many components.
        if (!::targetVector.isInitialized) {
            targetVector = SessionResultHandler.createVector(initialVelocityVector) as V
        }

        for (i in 0 until targetVector.size) {
            targetVector.set(
                decaySpec.distance(
                    initialVelocityVector[i],
                    play[i]
                ), i
            )
        }
        return targetVector
    }

    fun updateVelocityVector(play1: Long, initialVelocityVector: V, play: V): V {
        if (!::velocityVector.isInitialized) {
            velocityVector = SessionResultHandler.createVector(initialVelocityVector) as V
        }

        // initialVelocityVector only sets the size here; each component depends only on play[i]
        // and the time play1.
        for (i in 0 until velocityVector.size) {
            velocityVector.set(
                decaySpec.interpolate(
                    play[i],
                    play1
                ), i
            )
        }
        return velocityVector
    }
}
