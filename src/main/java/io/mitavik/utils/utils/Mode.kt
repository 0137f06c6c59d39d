package io.mitavik.utils.utils

import kotlin.annotation.AnnotationRetention

/**
 *  This should be shared between files as un-private
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Mode
