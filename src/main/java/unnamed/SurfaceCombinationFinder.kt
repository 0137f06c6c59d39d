/*
 * Matches a requested list of surface configs against a stored list of equal size by trying
 * orderings of the stored list until every request fits. The generate method builds all index
 * permutations recursively. findSupportedCombination then walks them in order and returns the
 * first complete assignment, aligned with the request order.
 */
package unnamed

import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig

class SurfaceCombinationFinder {
    private val surfaceConfigs = ArrayList<SurfaceConfig>()

    constructor()

    constructor(vararg surfaceConfigs: SurfaceConfig) {
        this.surfaceConfigs.addAll(surfaceConfigs)
    }


    fun addConfig(config: SurfaceConfig) {
        surfaceConfigs.add(config)
    }

    /**
     * Returns an empty list for an empty request and null when the counts differ. Example: with
     * stored [A,B] and request [x,y], permutation [1,0] pairs A with y and B with x, giving [B,A]
     * if both fit.
     */
    fun findSupportedCombination(configs: List<SurfaceConfig>): List<SurfaceConfig?>? {
        if (configs.isEmpty()) return ArrayList()
        if (configs.size != surfaceConfigs.size) return null
        val supportedRotarion: ArrayList<IntArray> = ArrayList()
        val count = surfaceConfigs.size
        val permutation = IntArray(count)
        generate(supportedRotarion, count, permutation, 0)
        val result = arrayOfNulls<SurfaceConfig>(configs.size)
        var lastCheck = false
        for (rotation in supportedRotarion) {
            lastCheck = true
            for (i in surfaceConfigs.indices) {
                if (rotation[i] >= configs.size) continue
                lastCheck = lastCheck and isCompatible(surfaceConfigs[i], configs[rotation[i]])
                if (!lastCheck) break
                result[rotation[i]] = surfaceConfigs[i]
            }
            if (lastCheck) break
        }
        return if (lastCheck) result.asList() else null
    }

    /**
     * A stored config accepts a request of the same type whose size id is no larger. The stream
     * use cases must also match unless either side is DEFAULT.
     */
    private fun isCompatible(patternConfig: SurfaceConfig, testingConfig: SurfaceConfig): Boolean {
        return testingConfig.configSize.id <= patternConfig.configSize.id &&
                testingConfig.configType == patternConfig.configType &&
                (patternConfig.streamUseCase == StreamUseCase.DEFAULT ||
                        testingConfig.streamUseCase == StreamUseCase.DEFAULT ||
                        testingConfig.streamUseCase == patternConfig.streamUseCase)
    }

    /**
     * Generates permutation of the configs.
     */
    private fun generate(
        registers: ArrayList<IntArray>,
        registerNumber: Int,
        current: IntArray,
        index: Int
    ) {
        if (index >= current.size) {
            registers.add(current.clone())
            return
        }
        // Each still-unused index is tried at this position in ascending order, so the identity
        // permutation comes first.
        for (i in 0 until registerNumber) {
            var used = false
            for (j in 0 until index) {
                if (i == current[j]) {
                    used = true
                    break
                }
            }
            if (used) continue
            current[index] = i
            generate(registers, registerNumber, current, index + 1)
        }
    }
}
