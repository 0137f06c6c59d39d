// Stand-in for the Mastercard Sonic SDK's (com.sylatix.sonic, bundled in the built app, served by no registry) cue type
// and server environment: what a cue plays (sound, animation or both) and which SDK server its assets come from.
package com.sylatix.sonic.controller

enum class SonicType {
    SOUND_AND_ANIMATION,
    ANIMATION_ONLY,
    SOUND_ONLY,
}

enum class SonicEnvironment {
    PRODUCTION,
}
