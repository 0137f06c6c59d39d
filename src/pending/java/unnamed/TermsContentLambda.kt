package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Scaffold body for the terms screen: a box with a column of header, title, HTML text and, for
 * France only, download buttons.
 */
public class TermsContentLambda(
  terms: TermsAndConditionsState,
  onDownloadTerms: Function0<Unit>,
  onDownloadPrivacy: Function0<Unit>
) : Function3<PaddingValues4, Composer, Int, Unit> {
  public val onDownloadPrivacy: Function0<Unit>
  public val onDownloadTerms: Function0<Unit>
  public val terms: TermsAndConditionsState

  init {
    this.terms = terms
    this.onDownloadTerms = onDownloadTerms
    this.onDownloadPrivacy = onDownloadPrivacy
  }

  public override operator fun invoke(paddingValues: PaddingValues4, composer: Composer, flags: Int) {
    var flags: Int = flags
    // Marks the padding parameter as changed or unchanged when the caller has not decided it.
    if ((flags and 6) == 0) {
      flags = flags or if (composer.N(paddingValues)) 4 else 2
    }

    // Skipping happens only when the lowest bit is clear and the padding reports no change.
    if (composer.q(flags and 1, (flags and 19) != 18)) {
      val colorsLocal: ProvidableCompositionLocal = LocalColorPalette
      val backgroundColor: Long = (composer.P(colorsLocal) as ThemeColors).screenBackground
      val rectangleShape = androidx.compose.ui.graphics.h.a
      val modifierCompanion: Modifier.Companion = Modifier
      val backgroundModifier: Modifier = BackgroundModifier.background(modifierCompanion, backgroundColor, rectangleShape)
      val bottom: Float = paddingValues.bottom()
      // Only the top and bottom insets are used; horizontal padding stays 0.
      val paddedModifier: Modifier = PaddingModifiers.padding(backgroundModifier, 0.0F, paddingValues.top(), 0.0F, bottom, 5)
      val boxPolicy: MeasurePolicy = BoxMeasurePolicies.boxPolicy(AlignmentFunction.defaults.topStart, false)
      val keyHash: Int = java.lang.Long.hashCode(composer.m())
      val localMap: CompositionLocalMap = composer.o()
      val boxModifier: Modifier = ComposedModifierKt.c(composer, paddedModifier)
      val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
      // Without an applier no UI node can be emitted, so composition is stopped here.
      if (composer.k() == null) {
        ComposeErrors.invalidApplier()
        throw NullPointerException()
      }

      // Box node
      composer.D()
      // A new node is created while inserting; otherwise the existing node is reused.
      if (composer.f()) {
        composer.G(constructor)
      } else {
        composer.p()
      }

      val setMeasurePolicy = ComposeUiNode.Companion.g
      NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
      val setLocalMap = ComposeUiNode.Companion.f
      NodeUpdater.set(composer, localMap, setLocalMap)
      val setKeyHash = ComposeUiNode.Companion.j
      NodeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash)
      val onNode = ComposeUiNode.Companion.k
      NodeUpdater.update(composer, onNode)
      val setModifier = ComposeUiNode.Companion.d
      NodeUpdater.set(composer, boxModifier, setModifier)
      val spacing: Float = 16f
      val columnBase: Modifier = PaddingModifiers.paddingAll(modifierCompanion, spacing).then(SizeModifiers.fillMaxWidth)
      // The semantics lambda is remembered once per composition slot.
      var semanticsProperties: Any? = composer.y()
      if (semanticsProperties === Composer.Empty) {
        semanticsProperties = ContentClearFocus()
        composer.r(semanticsProperties)
      }

      val columnSemantics: Modifier = ClickableModifier2.semantics(columnBase, false, semanticsProperties as Function1<*, *>)
      // The column arranges children from the top and aligns them to the start edge.
      val columnPolicy = androidx.compose.foundation.layout.b.a(
        androidx.compose.foundation.layout.a.c,
        AlignmentFunction.defaults.start,
        composer,
        48
      )
      val columnKeyHash: Int = java.lang.Long.hashCode(composer.m())
      val columnLocalMap: CompositionLocalMap = composer.o()
      val columnModifier: Modifier = ComposedModifierKt.c(composer, columnSemantics)
      if (composer.k() == null) {
        ComposeErrors.invalidApplier()
        throw NullPointerException()
      }

      // Column node inside the box
      composer.D()
      if (composer.f()) {
        composer.G(constructor)
      } else {
        composer.p()
      }

      NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
      NodeUpdater.set(composer, columnLocalMap, setLocalMap)
      NodeKeyHash.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onNode)
      NodeUpdater.set(composer, columnModifier, setModifier)
      TermsConditionsKt.header(composer, 0)
      SpacerComposables.spacer(composer, SizeModifiers.height(modifierCompanion, spacing))
      val titleModifier: Modifier = SelectableItemsKt.testTag(modifierCompanion, "textview_terms_title")
      val title: String = StringResource.stringResource(composer, TermsStrings.terms_conditions_screen_title)
      val titleStyle = (composer.P(TextColorLocal.local) as AppTypography).title
      TextComposable.text(
        title,
        titleModifier,
        (composer.P(colorsLocal) as ThemeColors).primaryText,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        titleStyle,
        composer,
        48,
        0,
        131064
      )
      SpacerComposables.spacer(composer, SizeModifiers.height(modifierCompanion, spacing))
      val terms: TermsAndConditionsState = this.terms
      val text = terms.text
      val countryCode = terms.countryCode
      HtmlTextKt2.htmlText(text, null, composer, 0)
      // The country code is compared in exact lower and upper case only, so a mixed-case value
      // such as "Fr" does not match.
      if (countryCode != "fr" && countryCode != "FR") {
        // Each branch opens its own group so the slot table stays aligned when the country
        // changes.
        composer.O(485375863)
      } else {
        // Download links are only shown for France
        composer.O(491405859)
        val downloadTermsText: String = StringResource.stringResource(composer, TermsStrings.download_terms)
        TermsConditionsKt.downloadButton(384, composer, SelectableItemsKt.testTag(modifierCompanion, "textview_terms_download"), downloadTermsText, this.onDownloadTerms)
        val downloadPrivacyText: String = StringResource.stringResource(composer, TermsStrings.download_privacy)
        TermsConditionsKt.downloadButton(384, composer, SelectableItemsKt.testTag(modifierCompanion, "textview_privacy_download"), downloadPrivacyText, this.onDownloadPrivacy)
      }

      // Closes the branch group, then the column node, then the box node.
      composer.I()
      composer.s()
      composer.s()
    } else {
      composer.H()
    }
  }
}
