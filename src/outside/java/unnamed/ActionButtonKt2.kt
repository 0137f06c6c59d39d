/*
 * Draws a 48 dp square, fully rounded, clickable icon button with a ripple, written directly
 * against the Compose runtime. Each parameter's change state is folded into a dirty bitmask so the
 * body can be skipped when nothing changed. An omitted modifier, tint or description is filled in
 * inside a defaults group, with the tint read from AppColorLocals. The resolved values go both to
 * the content lambda ActionButtonContent and to an ActionButtonRecomposer registered for later
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function0
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

fun ActionButton(
    iconRes: Int,
    onClick: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier?,
    tint: Long,
    contentDescription: String?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int
) {
    var iconTint = tint
    val composerImpl = composer!!.startRestartGroup(-160112801)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed: iconRes at 0x6, onClick 0x30, modifier 0x180,
    // tint 0xc00, description 0x6000. Where the caller left a slot empty it is filled by asking
    // the composer: 4 means changed and 2 means same for iconRes, scaled by 8 per slot (32/16,
    // 256/128, 2048/1024, 16384/8192).
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(iconRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    // defaults bit 4 marks an omitted modifier, 8 an omitted tint and 0x10 an omitted description;
    // an omitted value is recorded as unchanged (both slot bits) because its default is filled in
    // later.
    val modifierMissing = defaults and 4
    var actualModifier: androidx.compose.ui.Modifier?
    if (modifierMissing != 0) {
        dirty = dirty or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    } else {
        actualModifier = modifier
    }
    if ((changed and 0xc00) == 0) {
        val tintBits: Int
        // When the tint was omitted it is marked unchanged (1024) without consulting the composer,
        // since the passed value is replaced by the theme colour below.
        if ((defaults and 8) == 0 && composerImpl.changed(iconTint)) {
            tintBits = 2048
        } else {
            tintBits = 1024
        }
        dirty = dirty or tintBits
    }
    val descriptionMissing = defaults and 0x10
    var actualDescription: String?
    if (descriptionMissing != 0) {
        dirty = dirty or 0x6000
        actualDescription = contentDescription
    } else if ((changed and 0x6000) == 0) {
        actualDescription = contentDescription
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 16384 else 8192)
    } else {
        actualDescription = contentDescription
    }
    // 0x2493 keeps bit 0 and the low bit of each of the five slots; the body is skipped only when
    // that gives exactly 0x2492, that is every slot reads as unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composerImpl.startDefaults()
        // With bit 0 of changed set and valid defaults, default evaluation is skipped and the
        // passed values are kept; otherwise each omitted argument gets its default here.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierMissing != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion
            }
            if ((defaults and 8) != 0) {
                iconTint = (composerImpl.consume(AppColorLocals.colors) as AppColors).iconTint
            }
            if (descriptionMissing != 0) {
                actualDescription = null
            }
        }
        composerImpl.endDefaults()
        val remembered = composerImpl.rememberedValue()
        // The interaction source is remembered once and then reused, and the same instance feeds
        // both clickable and indication so the ripple follows this button's presses.
        val interactionSource = (if (remembered == androidx.compose.runtime.Composer.Empty) unnamed.ComposeCalls.rememberMutableInteractionSource(composerImpl) else remembered) as InteractionTracker
        val sized = (actualModifier ?: androidx.compose.ui.Modifier.Companion).size(48.dp)
        val role = SemanticRole(0)
        // Builds the clickable area with the given role and onClick, clips it to the full corner
        // radius and draws a ripple from the shared interaction source.
        val decorated = IndicationModifiers.indication(
            ClipModifiers.clip(
                ClickableModifiers.clickable(sized, interactionSource, IndicationDefaults.standard, true, role, onClick, 8),
                CornerShapes.rounded(DesignTokens.instance.corners.full)
            ),
            interactionSource,
            Ripples.create(0.0f, 7, 0L, false)
        )
        val measurePolicy = BoxLayouts.measurePolicy(AlignmentTokens.defaults.contentAlignment, false)
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(decorated)
        val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        // Emits the layout node by reusing an existing one unless the composer is inserting;
        // measure policy, locals, key hash and modifier are then written before endNode closes it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        unnamed.UpdaterUtils.init(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
        unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
        // Provides no extra locals and composes the remembered content built from the resolved
        // tint, icon and description.
        LocalProviders.provide(
            arrayOf<ProvidedLocal>(),
            unnamed.ComposableLambdas2.rememberComposableLambda(589401893, ActionButtonContent(iconTint, iconRes, actualDescription), composerImpl),
            composerImpl,
            48
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope is returned only when recomposition may be needed; updateScope stores a
    // recomposer holding the resolved arguments plus the original changed and defaults masks.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope?.updateScope(ActionButtonRecomposer(iconRes, onClick, actualModifier, iconTint, actualDescription, changed, defaults))
    }
}
