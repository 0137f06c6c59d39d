/*
 * Infix set check that is true when any element of the argument is present.
 */
package com.mitavik.android.features.utils

/**
 * Returns false when the argument set is empty, whatever the receiver holds.
 */
infix fun <E> Set<E>.containsAny(ofCardTypes: Set<E>): Boolean = ofCardTypes.any { this.contains(it) }
