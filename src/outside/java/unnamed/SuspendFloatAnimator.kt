/*
 * transform passes ParkingAlternativeScreenClosedEvent.instance to animateFloatInternal as the
 * callback, so implementers only need to supply animateFloatInternal.
 */
package unnamed

interface SuspendFloatAnimator : ValueTransformer {

    override suspend fun transform(mapper: FloatMapper, value: Float): Float {
        return animateFloatInternal(mapper, value, ParkingAlternativeScreenClosedEvent.instance)
    }

    suspend fun animateFloatInternal(mapper: FloatMapper, value: Float, callback: Function1<Any?, Any?>): Float
}
