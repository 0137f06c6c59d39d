package unnamed

fun DismissibleContainer(onDismissRequest: () -> Unit, composer: androidx.compose.runtime.a, changed: Int) {
    val restartComposer = composer.i(-2048474537)
    // 4 flags the callback as changed, 2 as unchanged; 3 masks its bits and the force bit, where 2
    // allows skipping.
    val dirty = (if (restartComposer.A(onDismissRequest)) 4 else 2) or changed
    if (restartComposer.q(dirty and 1, dirty and 3 != 2)) {
        ModalSheets.ModalSheetHost(
            null,
            null,
            ComposableLambdas.rememberLambda(701596041, gl6(onDismissRequest, 0), restartComposer),
            restartComposer,
            384,
            3
        )
    } else {
        restartComposer.H()
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = hl6(changed, onDismissRequest)
    }
}
