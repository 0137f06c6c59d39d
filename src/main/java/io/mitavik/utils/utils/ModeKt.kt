@file:JvmName("ModeKt")

package io.mitavik.utils.utils

/**
 * The [FROM_ZONE_DETAIL] accessible object to determine that a user is viewing the details of a zone.
 */
const val FROM_ZONE_DETAIL = 0

/**
 * The [FROM_PREFERENCES] accessible object to determine that a user is coming from the user
 * preferences or settings screen.
 */
const val FROM_PREFERENCES = 1

/**
 * The [FROM_ZONE_RESERVATION] accessible object to determine that a user is coming from the
 * zone reservation flow.
 */
const val FROM_ZONE_RESERVATION = 2

/**
 * The [FROM_ONBOARDING] accessible object to determine that a user is entering this flow
 * from onboarding.
 */
const val FROM_ONBOARDING = 3
