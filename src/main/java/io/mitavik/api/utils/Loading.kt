/*
 * Holds a single flag saying whether loading is in progress.
 */
package io.mitavik.api.utils

data class Loading(val isLoading: Boolean)
