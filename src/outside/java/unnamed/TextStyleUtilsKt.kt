/*
 * Holds two style helpers. lerp blends two TextStyleConfig values attribute by attribute: numeric
 * attributes go through MathLerp, ColorFactory or lerpTextUnit, and the rest through
 * SpanStyleSupport.lerpDiscrete. resolveTextDirection replaces unset span and paragraph attributes
 * with defaults and turns the two layout-dependent direction values into fixed ones. Both helpers
 * build a new SpanStyle and ParagraphStyle and wrap them in a new TextStyleConfig.
 */
package unnamed

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

/**
 * Interpolates every span and paragraph attribute of two text styles at fraction [t].
 */
public fun lerp(a: TextStyleConfig, b: TextStyleConfig, t: Float): TextStyleConfig {
  val aSpan = a.spanStyle
  val bSpan = b.spanStyle
  val aForeground = aSpan.textForegroundStyle
  val bForeground = bSpan.textForegroundStyle
  val aIsBrush = aForeground is AlphaBrushStyle
  // Stays Unspecified whenever a colour or brush blend yields no usable value.
  var foreground: BrushStyleSpec = BrushStyleSpec.Unspecified
  // Foreground has three cases: both sides plain colours, both sides brushes, or one of each.
  if (!aIsBrush && bForeground !is AlphaBrushStyle) {
    val lerpedColor = ColorFactory.lerp(t, aForeground.color(), bForeground.color())
    // 16 marks an unspecified color
    if (lerpedColor != 16L) {
      foreground = ColorStyleSpec(lerpedColor)
    }
  } else if (aIsBrush && bForeground is AlphaBrushStyle) {
    // Both sides are brush styles: the brush is chosen through lerpDiscrete while its alpha is
    // interpolated on its own.
    val aBrush = aForeground as AlphaBrushStyle
    val lerpedBrush: BrushSpec? = SpanStyleSupport.lerpDiscrete(t, aBrush.brush, bForeground.brush)
    val lerpedAlpha = MathLerp.lerp(aBrush.alpha, bForeground.alpha, t)
    // A null brush leaves the foreground Unspecified.
    if (lerpedBrush != null) {
      when (lerpedBrush) {
        is SolidBrushSpec -> {
          // A solid brush is turned into a plain colour by modulating its colour with the blended
          // alpha.
          val lerpedColor = ColorAlpha.modulate(lerpedAlpha, lerpedBrush.color)
          if (lerpedColor != 16L) {
            foreground = ColorStyleSpec(lerpedColor)
          }
        }
        is ShaderBrushSpec -> foreground = AlphaBrushStyle(lerpedBrush, lerpedAlpha)
        else -> throw NoWhenBranchMatchedException()
      }
    }
  } else {
    // Mixed case, one brush and one colour: lerpDiscrete picks one whole side instead of blending.
    foreground = SpanStyleSupport.lerpDiscrete(t, aForeground, bForeground)
  }

  val fontFamily: FontFamily? =
    SpanStyleSupport.lerpDiscrete(t, aSpan.fontFamily, bSpan.fontFamily)
  val fontSize =
    SpanStyleSupport.lerpTextUnit(t, aSpan.fontSize, bSpan.fontSize)
  // A missing weight on either side counts as the default weight before blending.
  val aFontWeight = aSpan.fontWeight ?: FontWeightSpec.Default
  val bFontWeight = bSpan.fontWeight ?: FontWeightSpec.Default
  // The rounded weight is clamped to 1..1000, so 1040 becomes 1000 and 0 becomes 1.
  val fontWeightLerp =
    FontWeightSpec(
      MathLerp.lerpRounded(t, aFontWeight.weight, bFontWeight.weight)
        .coerceIn(1, 1000)
    )
  val fontStyle =
    SpanStyleSupport.lerpDiscrete(t, aSpan.fontStyle, bSpan.fontStyle)
  val fontSynthesislerp =
    SpanStyleSupport.lerpDiscrete(t, aSpan.fontSynthesis, bSpan.fontSynthesis)
  val fontFeatureSetting =
    SpanStyleSupport.lerpDiscrete(t, aSpan.fontFeatureSettings, bSpan.fontFeatureSettings)
  val letterSpacing =
    SpanStyleSupport.lerpTextUnit(t, aSpan.letterSpacing, bSpan.letterSpacing)
  // A missing baseline shift counts as 0 on that side, so the blend always has two numbers.
  val baselineShift =
    MathLerp.lerp(aSpan.baselineShift?.shift ?: 0.0f, bSpan.baselineShift?.shift ?: 0.0f, t)
  // Absent transforms count as None; scaleX and skewX are then interpolated separately.
  val aTransform = aSpan.textGeometricTransform ?: GeometricTransform.None
  val bTransform = bSpan.textGeometricTransform ?: GeometricTransform.None
  val transform = GeometricTransform(
    MathLerp.lerp(aTransform.scaleX, bTransform.scaleX, t),
    MathLerp.lerp(aTransform.skewX, bTransform.skewX, t)
  )
  val localeList =
    SpanStyleSupport.lerpDiscrete(t, aSpan.localeList, bSpan.localeList)
  val background =
    ColorFactory.lerp(t, aSpan.background, bSpan.background)
  val decoration =
    SpanStyleSupport.lerpDiscrete(t, aSpan.textDecoration, bSpan.textDecoration)
  // A missing shadow counts as a default ShadowSpec, so both sides always have a colour, an offset
  // and a blur radius to blend.
  val aShadow = aSpan.shadow ?: ShadowSpec()
  val bShadow = bSpan.shadow ?: ShadowSpec()
  val shadowColor = ColorFactory.lerp(t, aShadow.color, bShadow.color)
  val aOffset = aShadow.offset
  val bOffset = bShadow.offset
  // Offsets keep x in the high and y in the low 32 bits.
  val offsetX = MathLerp.lerp(Float.fromBits((aOffset shr 32).toInt()), Float.fromBits((bOffset shr 32).toInt()), t)
  // Masking to the low 32 bits keeps only y's float bits and drops the x half.
  val offsetY = MathLerp.lerp(Float.fromBits((aOffset and 0xffffffffL).toInt()), Float.fromBits((bOffset and 0xffffffffL).toInt()), t)
  // y's raw bits are masked after toLong because a negative Int would sign-extend and overwrite x;
  // for example, y = -1f has bits 0xBF800000, and toLong gives 0xFFFFFFFFBF800000 until the mask
  // keeps only 0xBF800000.
  val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
  val blurRadius = MathLerp.lerp(aShadow.blurRadius, bShadow.blurRadius, t)
  val shadow = ShadowSpec(blurRadius, shadowColor, offset)
  val aPlatform = aSpan.platformStyle
  val bPlatform = bSpan.platformStyle
  // The result is null only when both sides lack a platform style; otherwise it is a's style, or
  // the default when a has none.
  val platformStyle = if (aPlatform == null && bPlatform == null) null else aPlatform ?: PlatformSpanSpec.Default
  val drawStyle =
    SpanStyleSupport.lerpDiscrete(t, aSpan.drawStyle, bSpan.drawStyle)

  // Arguments are positional, so their order must match the SpanStyle constructor exactly.
  val spanStyle = SpanStyle(
    foreground,
    fontSize,
    fontWeightLerp,
    fontStyle,
    fontSynthesislerp,
    fontFamily,
    fontFeatureSetting,
    letterSpacing,
    BaselineShiftSpec(baselineShift),
    transform,
    localeList,
    background,
    decoration,
    shadow,
    platformStyle,
    drawStyle
  )

  val aParagraph = a.paragraphStyle
  val bParagraph = b.paragraphStyle
  // Int paragraph values are wrapped so lerpDiscrete can pick one side, then unwrapped again with
  // .value.
  val textAlign = SpanStyleSupport.lerpDiscrete(t, TextAlignSpec(aParagraph.textAlign), TextAlignSpec(bParagraph.textAlign)).value
  val textDirection = SpanStyleSupport.lerpDiscrete(t, TextDirectionSpec(aParagraph.textDirection), TextDirectionSpec(bParagraph.textDirection)).value
  val lineHeight = SpanStyleSupport.lerpTextUnit(t, aParagraph.lineHeight, bParagraph.lineHeight)
  // Missing indents count as None; firstLine and restLine are blended as separate text units.
  val aIndent = aParagraph.textIndent ?: IndentSpec.None
  val bIndent = bParagraph.textIndent ?: IndentSpec.None
  val indent = IndentSpec(
    SpanStyleSupport.lerpTextUnit(t, aIndent.firstLine, bIndent.firstLine),
    SpanStyleSupport.lerpTextUnit(t, aIndent.restLine, bIndent.restLine)
  )
  val aParagraphPlatform = aParagraph.platformStyle
  val bParagraphPlatform = bParagraph.platformStyle
  // The result is null only when both sides lack a paragraph platform style; otherwise a missing
  // side takes the default.
  val paragraphPlatform: PlatformParagraphSpec? = if (aParagraphPlatform == null && bParagraphPlatform == null) {
    null
  } else {
    val start = aParagraphPlatform ?: PlatformParagraphSpec.Default
    val end = bParagraphPlatform ?: PlatformParagraphSpec.Default
    // When both sides agree on includeFontPadding, start is kept whole, including its emoji
    // support; only a disagreement builds a new spec from two discrete picks.
    if (start.includeFontPadding != end.includeFontPadding) {
      val emojiSupport = SpanStyleSupport.lerpDiscrete(t, EmojiSupportSpec(start.emojiSupport), EmojiSupportSpec(end.emojiSupport)).value
      val includeFontPadding = SpanStyleSupport.lerpDiscrete(t, start.includeFontPadding, end.includeFontPadding)
      PlatformParagraphSpec(emojiSupport, includeFontPadding)
    } else {
      start
    }
  }
  val lineHeightStyle = SpanStyleSupport.lerpDiscrete(t, aParagraph.lineHeightStyle, bParagraph.lineHeightStyle)
  val lineBreak = SpanStyleSupport.lerpDiscrete(t, LineBreakSpec(aParagraph.lineBreak), LineBreakSpec(bParagraph.lineBreak)).value
  val hyphens = SpanStyleSupport.lerpDiscrete(t, HyphensSpec(aParagraph.hyphens), HyphensSpec(bParagraph.hyphens)).value
  val textMotion = SpanStyleSupport.lerpDiscrete(t, aParagraph.textMotion, bParagraph.textMotion)
  // The positional order here must match the ParagraphStyle constructor.
  val paragraphStyle = ParagraphStyle(
    textAlign,
    textDirection,
    lineHeight,
    indent,
    paragraphPlatform,
    lineHeightStyle,
    lineBreak,
    hyphens,
    textMotion
  )
  return TextStyleConfig(spanStyle, paragraphStyle)
}

/**
 * Fills unset attributes of the style with defaults and resolves the text direction against
 * [layoutDirection].
 */
internal fun resolveTextDirection(
  spanStyle: TextStyleConfig,
  layoutDirection: LayoutDirection
): TextStyleConfig {
  // Each null or unspecified span attribute is replaced by a default, and values that are set pass
  // through unchanged.
  val style = spanStyle.spanStyle
  val foreground = style.textForegroundStyle.takeOrElse { SpanStyleSupport.defaultForeground }
  // A text unit whose type bits are zero is unspecified.
  val fontSize = if ((style.fontSize and 0xff00000000L) == 0L) SpanStyleSupport.defaultFontSize else style.fontSize
  val fontWeight = style.fontWeight ?: FontWeightSpec.Default
  // A missing fontStyle or fontSynthesis becomes a wrapper around the fixed raw value 0 or 65535.
  val fontStyle = FontStyleWrapper(style.fontStyle?.value ?: 0)
  val fontSynthesis = FontSynthesisWrapper(style.fontSynthesis?.value ?: 65535)
  val fontFamily = style.fontFamily ?: FontFamily.Default
  val fontFeatureSettings = style.fontFeatureSettings ?: ""
  // Letter spacing uses the same type-bit test as fontSize.
  val letterSpacing = if ((style.letterSpacing and 0xff00000000L) == 0L) SpanStyleSupport.defaultLetterSpacing else style.letterSpacing
  val shift = style.baselineShift?.shift ?: 0.0f
  // A NaN shift, like a missing one, becomes 0.
  val baselineShift = BaselineShiftSpec(if (!shift.isNaN()) shift else 0.0f)
  val transform = style.textGeometricTransform ?: GeometricTransform.None
  // Without its own list, the locale falls back to LocaleProvider's current list, read at each
  // call.
  val localeList = style.localeList ?: LocaleProvider.instance.current()
  // Background 16, the unspecified colour marker also tested in lerp, takes the default
  // background.
  val background = if (style.background == 16L) SpanStyleSupport.defaultBackground else style.background
  val decoration = style.textDecoration ?: DecorationSpec.None
  val shadow = style.shadow ?: ShadowSpec.None
  val drawStyle = style.drawStyle ?: DrawStyleDefaults.fill
  val resolvedSpan = SpanStyle(
    foreground,
    fontSize,
    fontWeight,
    fontStyle,
    fontSynthesis,
    fontFamily,
    fontFeatureSettings,
    letterSpacing,
    baselineShift,
    transform,
    localeList,
    background,
    decoration,
    shadow,
    style.platformStyle,
    drawStyle
  )

  val paragraph = spanStyle.paragraphStyle
  // A zero textAlign is replaced by 5; any other value passes through.
  val textAlign = if (paragraph.textAlign == 0) 5 else paragraph.textAlign
  // Direction values 3 and 0 are resolved against the layout direction.
  val newTextDirection = when {
    // Example: 3 under Rtl gives 5 and 0 under Ltr gives 1; every other direction value is kept as
    // it is.
    paragraph.textDirection == 3 -> {
      when (layoutDirection) {
        LayoutDirection.Ltr -> 4
        LayoutDirection.Rtl -> 5
      }
    }

    paragraph.textDirection == 0 -> {
      when (layoutDirection) {
        LayoutDirection.Ltr -> 1
        LayoutDirection.Rtl -> 2
      }
    }

    else -> paragraph.textDirection
  }
  // Line height uses the same type-bit test; zero type bits take ParagraphDefaults.lineHeight.
  val lineHeight = if ((paragraph.lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.lineHeight else paragraph.lineHeight
  val indent = paragraph.textIndent ?: IndentSpec.None
  // Zero lineBreak and zero hyphens are replaced by LineBreakSpec.defaultValue and 1.
  val lineBreak = if (paragraph.lineBreak == 0) LineBreakSpec.defaultValue else paragraph.lineBreak
  val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
  val textMotion = paragraph.textMotion ?: TextMotionSpec.Default
  // platformStyle and lineHeightStyle are copied unchanged, even when they are null.
  val resolvedParagraph = ParagraphStyle(
    textAlign,
    newTextDirection,
    lineHeight,
    indent,
    paragraph.platformStyle,
    paragraph.lineHeightStyle,
    lineBreak,
    hyphens,
    textMotion
  )
  // The input config's platformStyle is carried over unchanged as the third argument.
  return TextStyleConfig(resolvedSpan, resolvedParagraph, spanStyle.platformStyle)
}
