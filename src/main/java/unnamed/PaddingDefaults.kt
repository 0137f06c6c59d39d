/*
 * Defines a private rounded shape from corner values 16, 16, 0, 0.
 */
@file:JvmName("PaddingDefaults")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

private val DefaultContentPadding: RoundedCornerShape = ShapeFactory.create(16f, 16f, 0f, 0f)
