@file:JvmName("SpectatorFrameCalls")
package net.quarotro.rally.spectator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import unnamed.AreaType
import unnamed.ComposableSingletons6
import unnamed.LocalColorPalette
import unnamed.LocalIconSet
import unnamed.SnackbarHost2
import unnamed.TopBarConfig

// Calls the catalogue frame's compiled Java bodies (SpectatorContent, SpectatorSheetContent) make into Kotlin
// functions whose compiled names or default arguments Java cannot reach.

/** The area top bar the catalogue's settings can pick: the parking area mark in the parking colour, and the title. */
@Composable
fun areaTopBar(title: String): TopBarConfig.Area =
    TopBarConfig.Area(AreaType(LocalIconSet.current.parkingAreaIcon, LocalColorPalette.current.parking), title)

/** A tween of [durationMillis] with no delay and the default easing. */
fun tweenSpec(durationMillis: Int): AnimationSpec<Float> = tween(durationMillis)

/** An animatable float starting at [initialValue]. */
fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

/** The effect of [animatedOffset]: towards zero while [visible], towards [offset] otherwise. */
fun animatedOffsetEffect(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    offset: Float,
    enterSpec: AnimationSpec<Float>,
    exitSpec: AnimationSpec<Float>,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(
        targetValue = if (visible) 0f else offset,
        animationSpec = if (visible) enterSpec else exitSpec,
    )
}

/** The padding's top and bottom, in dp. */
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** The modifier kept clear of the keyboard. */
fun insetsPadding(modifier: Modifier): Modifier = modifier.imePadding()

/** The catalogue's scaffold ([SnackbarHost2]): top bar, code-example button and the body under the bars. */
@Composable
fun spectatorScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    body: unnamed.SpectatorContent,
) {
    SnackbarHost2(modifier = modifier, topBar = topBar, floatingActionButton = floatingActionButton) { padding -> body(padding) }
}

/**
 * The code-example button (ComposeLambda2's kind 2): the theme's container and content colours, and the
 * catalogue's "Code example" label with its link icon (ComposableSingletons6's first lambda).
 */
@Composable
fun codeExampleButton(onClick: () -> Unit, modifier: Modifier) {
    ExtendedFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = LocalColorPalette.current.containerColor,
        contentColor = LocalColorPalette.current.contentColor,
        content = { ComposableSingletons6.composableLambda01.invoke(this, currentComposer, 0) },
    )
}
