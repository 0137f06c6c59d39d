package unnamed

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters
import org.bouncycastle.pqc.crypto.lms.LMSigParameters

object LmsKeyUtils {

    /**
     * Function to create a [LmsKey] based on the specified LMS parameters.
     *
     * @param sigParams LMS signature parameters.
     * @param otsParams LMS OTS parameters.
     * @param index Index of the LMS key.
     * @param seed Seed bytes passed to the key.
     * @param rootSeed Root seed.
     * @return The created [LmsKey].
     * @throws IllegalArgumentException If the root seed is missing or shorter than the signature parameters require.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun createLmsKey(
        sigParams: LMSigParameters,
        otsParams: LMOtsParameters,
        index: Int,
        seed: ByteArray,
        rootSeed: ByteArray?
    ): LmsKey {
        // rootSeed needs at least m bytes; a null seed fails the same check and gets the same
        // message.
        val minRootSeedSize = sigParams.m
        // Check the provided rootSeed is correct length
        require(rootSeed != null && rootSeed.size >= minRootSeedSize) {
            "root seed is less than $minRootSeedSize"
        }

        // Calculate maxIndex from the height
        val maxIndex = 1 shl sigParams.h

        // maxIndex is 2 to the power of h, e.g. h = 5 gives 32 and h = 10 gives 1024.
        return LmsKey(sigParams, otsParams, index, seed, maxIndex, rootSeed)
    }
}
