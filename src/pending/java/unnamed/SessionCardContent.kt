package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope

class SessionCardContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips all emission and only calls composer.H() when the changed bits say the parameters
        // are unchanged and the composer allows skipping.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier.Companion
            val paddedModifier = PaddingModifiers.padding(modifier, 12f)
            val verticalAlignment = Alignments.Companion.centerVertically
            val rowPolicy = RowKt.a(Arrangement.a_5, verticalAlignment, composer, 48)
            val rowKeyHash = composer.m().hashCode()
            val rowLocals = composer.o()
            val rowModifier = ComposedModifierKt.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Companion.b
            // Nodes can only be emitted under a node applier, so a missing applier throws before
            // any node is started.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
                throw NullPointerException()
            }
            // Row node
            composer.D()
            // Inserting creates a new node from the constructor; on recomposition the existing
            // node is reused instead.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            // Set only when changed, so an unchanged key hash causes no node update.
            NodeUpdater.setIfChanged(composer, rowKeyHash, setKeyHash)
            val applyBlock = ComposeUiNode.Companion.k
            NodeUpdater.applyUpdate(composer, applyBlock)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, rowModifier, setModifier)
            // The loader is a fixed 48 square, and the 16 spacer keeps it apart from the text
            // column.
            SpinningLoaderKt.SpinningLoader(SizeModifiers.size(modifier, 48f), composer, 6)
            SpacerComposables.Spacer(composer, SizeModifiers.width(modifier, 16f))
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignments.Companion.start, composer, 0)
            val columnKeyHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnModifier = ComposedModifierKt.c(composer, modifier)
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier()
                throw NullPointerException()
            }
            // Column node
            composer.D()
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            // Same key-hash and apply step as the row, done through one helper.
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, applyBlock)
            NodeUpdater.set(composer, columnModifier, setModifier)
            TextComposable.Text(StringResources.stringResource(composer, StringIds.ongoing_session_1_session), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.P(LocalContentColor.local) as AppTypography).titleSmall, composer, 0, 0, 131070)
            SpacerComposables.Spacer(composer, SizeModifiers.height(modifier, 4f))
            // Ends the column node; the following spacer and icon go back into the row.
            composer.s()
            // This check is always false for the constant 1.0f; a weight must stay above zero or
            // construction throws.
            if (!(1.0f > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes the leftover row width, which pushes the chevron to the
            // end edge.
            SpacerComposables.Spacer(composer, WeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val iconModifier = SizeModifiers.size(modifier, 20f)
            ButtonComposables.Icon(PainterResources.painterResource((composer.P(LocalIcons.local) as AppIcons).largeChevronRight, composer, 0), null, iconModifier, (composer.P(ContentColorLocal.local) as AppColors).buttonSecondary, composer, 440, 0)
            // Ends the row node.
            composer.s()
        } else {
            composer.H()
        }
    }
}
