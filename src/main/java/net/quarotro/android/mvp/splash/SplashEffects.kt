package net.quarotro.android.mvp.splash

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the splash content, keyed on its flag: runs the launch, which acts only once the flag
 * is set.
 */
fun splashLaunchEffect(activity: SplashActivity, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    SplashLaunchAction(activity, flag)()
}

/**
 * Effect of the content shown once the in-app update check is done: sets the splash flag, which
 * starts the launch.
 */
fun showContentEffect(flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    flag.value = true
}
