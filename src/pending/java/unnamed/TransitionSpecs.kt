package unnamed

import androidx.compose.animation.EnterExitTransitionKt

/**
 * Separate enter and exit halves are combined into one TransitionConfig. Each half takes its own
 * spec, so each can be tuned alone.
 */
val fadeTransition: TransitionConfig = androidx.compose.animation.a.c(
    EnterExitTransitionKt.c(
        cj0.d(
            220,
            90,
            null,
            4
        ), 2
    ),
    EnterExitTransitionKt.d(
        androidx.compose.animation.core.tween(90), 2
    )
)
