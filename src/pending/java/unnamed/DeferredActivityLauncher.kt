package unnamed

import androidx.activity.result.ActivityResultLauncher

class DeferredActivityLauncher<I, O>(
    val contract: LauncherHolder<I>,
    val state: MutableValue
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        // The real launcher is set later; launching before that throws IllegalStateException.
        val launcher = contract.launcher ?: error("Launcher has not been initialized")
        launcher.launch(input)
    }
}
