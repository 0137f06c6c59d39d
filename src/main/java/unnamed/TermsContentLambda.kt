/*
 * Content lambda for a terms-and-conditions screen. Given scaffold padding, it emits a background
 * box holding a padded, full-width column with a header, a title, an HTML description and, for the
 * French market only, two download buttons. It creates the layout nodes directly on the Composer,
 * so each startReusableNode and startReplaceGroup must be closed in reverse order on the same
 * path. The state object supplies the description and the market country, and the two callbacks go
 * unchanged to the download buttons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

public class TermsContentLambda(
  terms: TermsAndConditionsState,
  onDownloadTerms: Function0<Unit>,
  onDownloadPrivacy: Function0<Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {
  public val onDownloadPrivacy: Function0<Unit>
  public val onDownloadTerms: Function0<Unit>
  public val terms: TermsAndConditionsState

  init {
    this.terms = terms
    this.onDownloadTerms = onDownloadTerms
    this.onDownloadPrivacy = onDownloadPrivacy
  }

  public override operator fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
    var flags: Int = flags
    // The bits masked by 6 hold the paddingValues change state; 0 there means unknown, so the
    // composer is asked and records 4 for changed or 2 for unchanged.
    if ((flags and 6) == 0) {
      flags = flags or if (composer.changed(paddingValues)) 4 else 2
    }

    // The body is skipped only when flags and 19 equals 18, meaning paddingValues is unchanged,
    // bit 16 is set and bit 0 is clear. For example, flags 18 skips, while flags 20 masks to 16
    // and runs.
    if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
      val colorsLocal = LocalColorPalette
      val backgroundColor: Color = composer.consume(colorsLocal).screenBackground
      val rectangleShape = RectangleShape
      val modifierCompanion: Modifier.Companion = Modifier
      val backgroundModifier: Modifier = modifierCompanion.background(backgroundColor, rectangleShape)
      val bottom = paddingValues.calculateBottomPadding()
      // Only the top and bottom scaffold padding are applied; the start and end insets are not
      // used.
      val paddedModifier: Modifier = backgroundModifier.padding(top = paddingValues.calculateTopPadding(), bottom = bottom)
      val boxPolicy: MeasurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
      // The Long composite key hash is folded to an Int for the node's key-hash setter.
      val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
      val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val boxModifier: Modifier = composer.materialize(paddedModifier)
      val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
      // A node can be emitted only through an applier; without one, the body stops with an
      // exception.
      if (composer.applier == null) {
        unnamed.ComposeCalls.invalidApplier()
        throw NullPointerException()
      }

      // Box node
      composer.startReusableNode()
      // While inserting, a new layout node is built with ComposeUiNode.Constructor; on
      // recomposition, the node already at this position is reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }

      val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
      // The box node gets its measure policy, composition locals, key hash and modifier through
      // the ComposeUiNode setters, with the modifier set last.
      unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
      val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
      unnamed.UpdaterUtils.set(composer, localMap, setLocalMap)
      val setKeyHash = ComposeUiNode.SetCompositeKeyHash
      unnamed.UpdaterUtils.init(composer, keyHash, setKeyHash)
      val onNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
      unnamed.UpdaterUtils.reconcile(composer, onNode)
      val setModifier = ComposeUiNode.SetModifier
      unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)
      // 16 dp serves both as the column's padding and as the height of each spacer.
      val spacing: Float = 16f
      val columnBase: Modifier = modifierCompanion.padding(spacing.dp).fillMaxWidth()
      // The semantics lambda is created only when the slot still holds Composer.Empty, that is on
      // first composition, and the same instance is reused afterwards.
      var semanticsProperties: Any? = composer.rememberedValue()
      if (semanticsProperties === Composer.Empty) {
        semanticsProperties = ContentClearFocus()
        composer.updateRememberedValue(semanticsProperties)
      }

      // mergeDescendants is false, so the children keep their own semantics nodes.
      val columnSemantics: Modifier = columnBase.semantics(false, semanticsProperties as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
      val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 48)
      val columnKeyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
      val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val columnModifier: Modifier = composer.materialize(columnSemantics)
      if (composer.applier == null) {
        unnamed.ComposeCalls.invalidApplier()
        throw NullPointerException()
      }

      // Column node inside the box
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }

      // The setters are the same ones used for the box, now applied with the column's own policy,
      // locals, hash and modifier.
      unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
      unnamed.UpdaterUtils.set(composer, columnLocalMap, setLocalMap)
      unnamed.UpdaterUtils.init(composer, columnKeyHash, setKeyHash)
      unnamed.UpdaterUtils.reconcile(composer, onNode)
      unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)
      TermsConditionsKt.header(composer, 0)
      unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
      val titleModifier: Modifier = modifierCompanion.testTag("textview_terms_title")
      // The title comes from a string resource and is styled with the typography's title style and
      // the palette's primaryText color.
      val title: String = unnamed.ComposeCalls.stringResource(R.string.terms_conditions_screen_title, composer, 0)
      val titleStyle = composer.consume(LocalAppTypography).title
      unnamed.ComposeCalls.Text(
        title,
        titleModifier,
        composer.consume(colorsLocal).primaryText.value.toLong(),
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
      unnamed.ComposeCalls.Spacer(modifierCompanion.height(spacing.dp), composer, 0)
      val terms: TermsAndConditionsState = this.terms
      val text = terms.termsDescription
      val countryCode = terms.marketCountry
      // The description is rendered as HTML markup, not as plain text.
      renderHtmlText(text, null, composer, 0)
      // The check is case-sensitive and matches only fr and FR, so a value such as Fr, or a null
      // country, takes the branch with no downloads. Each branch opens a replace group with its
      // own key, so a change of market replaces the group's content instead of reusing it.
      if (countryCode != "fr" && countryCode != "FR") {
        composer.startReplaceGroup(485375863)
      } else {
        // Download links are only shown for France
        composer.startReplaceGroup(491405859)
        val downloadTermsText: String = unnamed.ComposeCalls.stringResource(R.string.download_terms, composer, 0)
        // Each download button gets its own test tag and forwards its matching callback unchanged.
        TermsConditionsKt.downloadButton(384, composer, modifierCompanion.testTag("textview_terms_download"), downloadTermsText, this.onDownloadTerms)
        val downloadPrivacyText: String = unnamed.ComposeCalls.stringResource(R.string.download_privacy, composer, 0)
        TermsConditionsKt.downloadButton(384, composer, modifierCompanion.testTag("textview_privacy_download"), downloadPrivacyText, this.onDownloadPrivacy)
      }

      // This one endReplaceGroup closes whichever group the branch opened; the two endNode calls
      // then close the column and then the box, innermost first.
      composer.endReplaceGroup()
      composer.endNode()
      composer.endNode()
    } else {
      // When skipped, the composer keeps the nodes emitted earlier as they are.
      composer.skipToGroupEnd()
    }
  }
}
