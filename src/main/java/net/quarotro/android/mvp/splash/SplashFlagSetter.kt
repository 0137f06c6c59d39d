package net.quarotro.android.mvp.splash

import unnamed.MutableValue

// Marks the splash flag as set.
internal class SplashFlagSetter internal constructor(private val flag: MutableValue<Boolean>) {
    operator fun invoke() {
        flag.value = true
    }
}
