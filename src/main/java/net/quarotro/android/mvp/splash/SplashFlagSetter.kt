package net.quarotro.android.mvp.splash

import androidx.compose.runtime.MutableState

// Marks the splash flag as set.
internal class SplashFlagSetter internal constructor(private val flag: MutableState<Boolean>) {
    operator fun invoke() {
        flag.value = true
    }
}
