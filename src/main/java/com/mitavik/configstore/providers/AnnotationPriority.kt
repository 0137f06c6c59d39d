/*
 * Defines the integer priority constants that config providers declare, and a source-only IntDef
 * annotation that limits annotated values to these four.
 */
package com.mitavik.configstore.providers

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

class AnnotationPriority(@Priority priority: Int) {
    @IntDef(
        HIGH,
        MEDIUM,
        LOW,
        TEST
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Priority

    companion object {
        const val HIGH = 1
        const val MEDIUM = 2
        const val LOW = 3
        const val TEST = 0
    }
}
