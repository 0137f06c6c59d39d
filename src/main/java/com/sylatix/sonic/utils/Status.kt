package com.sylatix.sonic.utils

/**
 * Loading and playback state of one kind of sonic content (animation, sound, haptics).
 */
enum class Status {
    NOT_READY,
    READY,
    PLAYED,
    NOT_REQUIRED,
    ERROR
}
