/*
 * Button composable drawn as a clickable surface. ToggleButton records which parameters changed,
 * fills defaults for those the caller left out, picks enabled or disabled colors and the
 * elevation, then draws the surface with the content wrapped in a lambda. flags holds a 3-bit
 * change slot per parameter, and flags2 marks the parameters to default. ToggleButtonDefault
 * supplies a small shape, text-button padding and optional text-button colors, then delegates to
 * ToggleButton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

public fun ToggleButton(
  onClick: Function0<Unit>,
  modifier: Modifier?,
  enabled: Boolean,
  elevation: androidx.compose.material.c?,
  buttonColors: ButtonColors?,
  border: BorderStroke?,
  colors: FourColorSet?,
  padding: PaddingValues?,
  content: Function3<*, *, *, *>,
  composer: Composer?,
  flags: Int,
  flags2: Int,
) {
  // The restart group opened here is closed by endRestartGroup at the end, on both the execute
  // path and the skip path.
  val restartComposer = composer!!.startRestartGroup(-1084573925)
  var dirty: Int = flags
  // A slot that reads 0 is asked of the composer and gets a changed or unchanged marker. For
  // onClick these are 4 and 2, for modifier 32 and 16, and for enabled 256 and 128.
  if ((flags and 6) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onClick)) 4 else 2)
  }

  if ((flags and 48) == 0) {
    dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
  }

  if ((flags and 384) == 0) {
    dirty = dirty or (if (restartComposer.changed(enabled)) 256 else 128)
  }

  // When flags2 bit 8 is set, the fourth slot is filled with 3072 without asking the composer.
  if ((flags2 and 8) != 0) {
    dirty = dirty or 3072
  } else if ((flags and 3072) == 0) {
    val changedBits = if (restartComposer.changed(null)) 2048 else 1024
    dirty = dirty or changedBits
  }

  var elevation1: androidx.compose.material.c? = elevation
  // If elevation is to be defaulted (flags2 bit 16), its slot is marked unchanged (8192), because
  // the value is computed below.
  if ((flags and 24576) == 0) {
    val elevationBits: Int
    if ((flags2 and 16) == 0) {
      elevationBits = if (restartComposer.changed(elevation)) 16384 else 8192
    } else {
      elevationBits = 8192
    }

    dirty = dirty or elevationBits
  }

  // This value later receives the default Shape and is passed to the surface in its shape
  // position.
  var buttonColors1: ButtonColors? = buttonColors
  if ((flags and 196608) == 0) {
    val shapeBits: Int
    if ((flags2 and 32) == 0) {
      shapeBits = if (restartComposer.changed(buttonColors)) 131072 else 65536
    } else {
      shapeBits = 65536
    }

    dirty = dirty or shapeBits
  }

  // A border defaulted by flags2 bit 64 is marked 1572864 and later becomes null.
  val borderDefault: Int = flags2 and 64
  var border1: BorderStroke? = border
  if (borderDefault != 0) {
    dirty = dirty or 1572864
  } else if ((flags and 1572864) == 0) {
    val borderBits = if (restartComposer.changed(border)) 1048576 else 524288
    dirty = dirty or borderBits
  }

  var colors1: FourColorSet? = colors
  if ((flags and 12582912) == 0) {
    val colorsBits: Int
    if ((flags2 and 128) == 0) {
      colorsBits = if (restartComposer.changed(colors)) 8388608 else 4194304
    } else {
      colorsBits = 4194304
    }

    dirty = dirty or colorsBits
  }

  val paddingDefault: Int = flags2 and 256
  var padding1: PaddingValues? = padding
  if (paddingDefault != 0) {
    dirty = dirty or 100663296
  } else if ((flags and 100663296) == 0) {
    dirty = dirty or (if (restartComposer.changed(padding)) 67108864 else 33554432)
  }

  // The content lambda is compared by instance and marked 536870912 if changed or 268435456 if
  // unchanged.
  if ((flags and 805306368) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(content)) 536870912 else 268435456)
  }

  // The body is skipped only when every slot has its unchanged bit and bit 0 is clear. If all ten
  // slots read unchanged, dirty and 306783379 gives 306783378 and skips; a changed onClick clears
  // bit 1, so the body runs.
  if (restartComposer.shouldExecute((dirty and 306783379) != 306783378, dirty and 1)) {
    restartComposer.startDefaults()
    // Bit 0 of flags with valid defaults means the defaults were already computed earlier. The
    // group is skipped and the default slots are cleared: -57345 clears bits 13 to 15, -458753
    // clears bits 16 to 18 and -29360129 clears bits 22 to 24.
    if ((flags and 1) != 0 && !restartComposer.defaultsInvalid) {
      restartComposer.skipToGroupEnd()
      if ((flags2 and 16) != 0) {
        dirty = dirty and -57345
      }

      if ((flags2 and 32) != 0) {
        dirty = dirty and -458753
      }

      if ((flags2 and 128) != 0) {
        dirty = dirty and -29360129
      }
    } else {
      // Fill in the defaults for the parameters the caller left out
      if ((flags2 and 16) != 0) {
        // The default elevation comes from ButtonStyleDefaults, and its slot bits are cleared
        // because the value now originates here.
        elevation1 = ButtonStyleDefaults.elevation(0.0f, 0.0f, restartComposer, 196608, 31)
        dirty = dirty and -57345
      }

      if ((flags2 and 32) != 0) {
        // The default shape is the small shape from the current LocalShapes.
        val defaultShape: Shape = (restartComposer.consume(ShapeLocals.LocalShapes) as Shapes2).small
        dirty = dirty and -458753
        buttonColors1 = defaultShape
      }

      if (borderDefault != 0) {
        border1 = null
      }

      if ((flags2 and 128) != 0) {
        // The default colors are: background primary, content contentColorFor(primary), disabled
        // background onSurface at 12% alpha composited over surface, and disabled content
        // onSurface at 38% alpha.
        val contentPadding: FixedPaddingValues = ButtonStyleDefaults.contentPadding
        val colorsLocal: ProvidableCompositionLocal = ColorLocals.LocalColors
        val primaryColor: Long = (restartComposer.consume(colorsLocal) as MaterialColors).primary()
        val primaryContentColor: Long = ColorLocals.contentColorFor(primaryColor, restartComposer)
        val disabledBackground: Long = ColorMath.compositeOver(
          ColorUtils2.withAlpha(0.12F, (restartComposer.consume(colorsLocal) as MaterialColors).onSurface()),
          (restartComposer.consume(colorsLocal) as MaterialColors).surface()
        )
        val onSurfaceColor: Long = (restartComposer.consume(colorsLocal) as MaterialColors).onSurface()
        val localContentColor: Long = (restartComposer.consume(ContentColorLocals.LocalContentColor) as ColorUtils2).value
        // The luminance result is not used in either branch
        if ((restartComposer.consume(colorsLocal) as MaterialColors).isLight()) {
          ColorMath.luminance(localContentColor)
        } else {
          ColorMath.luminance(localContentColor)
        }

        val disabledContent: Long = ColorUtils2.withAlpha(0.38F, onSurfaceColor)
        colors1 = FourColorSet(primaryColor, primaryContentColor, disabledBackground, disabledContent)
        dirty = dirty and -29360129
      }

      if (paddingDefault != 0) {
        // A defaulted padding takes ButtonStyleDefaults.contentPadding.
        padding1 = ButtonStyleDefaults.contentPadding
      }
    }

    restartComposer.endDefaults()
    restartComposer.startReplaceGroup(497721888)
    // The interaction source is read from the slot table and built through
    // rememberMutableInteractionSource only when the slot holds Composer.Empty.
    val remembered: Any? = restartComposer.rememberedValue()
    val empty: Any = Composer.Empty
    val interactionSource: MutableInteractionSource =
      (if (remembered === empty) unnamed.ComposeCalls.rememberMutableInteractionSource(restartComposer) else remembered) as MutableInteractionSource
    restartComposer.endReplaceGroup()
    // Shifting by 6 moves the enabled slot (bits 7 to 9) to bits 1 to 3, the elevation slot (bits
    // 13 to 15) to bits 7 to 9, and the shape slot (bits 16 to 18) to bits 10 to 12.
    val shiftedDirty: Int = dirty shr 6
    // colors must be non-null here, either passed in or defaulted through flags2 bit 128;
    // otherwise this throws NullPointerException.
    colors1!!
    restartComposer.startReplaceGroup(-2133647540)
    // enabled selects the content color, and rememberUpdatedState keeps the content lambda reading
    // the latest one.
    val contentColor: Long = if (enabled) colors1.contentColor else colors1.disabledContentColor
    val contentColorState: Shake = unnamed.ComposeCalls.rememberUpdatedState(ColorUtils2(contentColor), restartComposer)
    restartComposer.endReplaceGroup()
    // The semantics lambda is remembered once, just like the interaction source.
    var semanticsProperties: Any? = restartComposer.rememberedValue()
    if (semanticsProperties === empty) {
      semanticsProperties = NoopFocusReset()
      restartComposer.updateRememberedValue(semanticsProperties)
    }

    val semanticsModifier: Modifier = ClickableModifier2.semantics(modifier, false, semanticsProperties as Function1<*, *>)
    restartComposer.startReplaceGroup(-655254499)
    // enabled also selects between the normal and disabled background colors.
    val backgroundColor: Long = if (enabled) colors1.backgroundColor else colors1.disabledBackgroundColor
    val backgroundColorState: Shake = unnamed.ComposeCalls.rememberUpdatedState(ColorUtils2(backgroundColor), restartComposer)
    restartComposer.endReplaceGroup()
    val surfaceColor: Long = (backgroundColorState.getValue() as ColorUtils2).value
    // The surface content color is the chosen content color forced to full alpha.
    val surfaceContentColor: Long = ColorUtils2.withAlpha(1.0F, (contentColorState.getValue() as ColorUtils2).value)
    val elevationState: DpState?
    if (elevation1 == null) {
      restartComposer.startReplaceGroup(498128545)
      restartComposer.endReplaceGroup()
      elevationState = null
    } else {
      restartComposer.startReplaceGroup(1401541984)
      // The mask 910 forwards bits 1 to 3 and 7 to 9 of shiftedDirty, meaning the enabled and
      // elevation slots.
      elevationState = elevation1.a(enabled, interactionSource, restartComposer, shiftedDirty and 910)
      restartComposer.endReplaceGroup()
    }

    // The surface flags keep onClick (dirty and 14), enabled (896), the shape slot moved to bits
    // 10 to 12 (shiftedDirty and 7168) and border (3670016), and add 805306368; the modifier slot
    // is not forwarded.
    SurfaceComposables.surface(
      onClick,
      semanticsModifier,
      enabled,
      buttonColors1,
      surfaceColor,
      surfaceContentColor,
      border1,
      if (elevationState != null) (elevationState.getValue() as Dp).value else 0.0F,
      interactionSource,
      unnamed.ComposableLambdas2.rememberComposableLambda(-20345758, ButtonContentLambda(contentColorState, padding1, content), restartComposer),
      restartComposer,
      dirty and 14 or 805306368 or (dirty and 896) or (shiftedDirty and 7168) or (dirty and 3670016),
      0,
    )
  } else {
    restartComposer.skipToGroupEnd()
  }

  // endRestartGroup returns null when no scope is recorded; otherwise the scope stores
  // ToggleButtonRecompose, built from the resolved arguments and both original flag words.
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(ToggleButtonRecompose(
        onClick, modifier, enabled, elevation1, buttonColors1, border1, colors1, padding1, content, flags, flags2
      ))
  }
}

public fun ToggleButtonDefault(
  onClick: Function0<Unit>,
  colors: FourColorSet?,
  content: ComposableLambda,
  composer: Composer?,
  flags: Int,
  flags2: Int,
) {
  // The theme's small shape is passed in the buttonColors position, which ToggleButton hands to
  // the surface as its shape.
  val shape: Shape = (composer!!.consume(ShapeLocals.LocalShapes) as Shapes2).small
  // flags2 bit 128 replaces the given colors with ButtonStyleDefaults.textButtonColors.
  val colors1: FourColorSet? = if ((flags2 and 128) != 0) ButtonStyleDefaults.textButtonColors(0L, composer, 7) else colors
  val textPadding: FixedPaddingValues = ButtonStyleDefaults.textButtonContentPadding
  // flags and 2147483646 (0x7FFFFFFE) clears bit 0 and the sign bit, and a flags2 of 0 defaults
  // nothing. ToggleButton therefore gets exactly these values: no elevation, no border and
  // text-button padding.
  ToggleButton(
    onClick,
    Modifier,
    true,
    null,
    shape,
    null,
    colors1,
    textPadding,
    content,
    composer,
    flags and 2147483646,
    0,
  )
}
