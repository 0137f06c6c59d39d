/*
 * Draws a product-package picker screen with Jetpack Compose. It has a scaffold with top bar,
 * bottom bar and body, and a scrolling column that shows either a loading indicator or the product
 * content: features, selectable package cards and a footer text. There is also a terms-and-submit
 * footer. Data flows down from ProductPackageScreenState and the navigation callback object: the
 * screen hands them to scaffold slot lambdas, the internal body picks loading or
 * ProductPackagesContent, and that delegates to ProductFeatures and FooterText. A remembered
 * scrolled-to-end MutableState is shared by the bottom-bar and body lambdas. Each function opens a
 * restart group, builds a change bitmask, skips its body when all arguments are known unchanged,
 * and pairs every opened node and group with its end call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.runtime.r
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.`CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.ProductPackageVariantACard
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButton
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.ui.Alignment
import unnamed.BackHandlers
import unnamed.BackPressAction
import androidx.compose.ui.graphics.BlendModeColorFilter
import unnamed.BottomBarContent
import unnamed.ClickableModifiers
import unnamed.CorporateStrings
import unnamed.CreateAccountConfirmationSheetState
import unnamed.FeatureListSemantics
import unnamed.FooterComposableSingletons
import unnamed.FooterRestart
import unnamed.FooterTextRestart
import unnamed.HtmlText
import unnamed.ItemList
import unnamed.LayoutHelpers
import unnamed.LayoutWeightElement
import unnamed.LoadingIndicators
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import unnamed.Preconditions
import unnamed.ProductFeature
import unnamed.ProductFeaturesRestart
import unnamed.ProductPackage
import unnamed.ProductPackageScreenState
import unnamed.ProductPackagesContentRestart
import unnamed.ThemeColors
import unnamed.RallyColorsLocal
import unnamed.RallyIcons
import unnamed.RallyIconsLocal
import unnamed.RallyTypography
import unnamed.RallyTypographyLocal
import androidx.compose.ui.semantics.Role
import unnamed.Scaffolds
import unnamed.ScreenBodyContent
import unnamed.ScreenInternalRestart
import unnamed.ScreenRestart
import unnamed.ScrolledToEndCalculation
import unnamed.SelectProductPackageAction
import unnamed.SemanticsModifiers
import androidx.compose.material3.SheetState
import unnamed.SizeModifiers
import unnamed.Spacing
import androidx.compose.runtime.State
import unnamed.TermsAndConditions
import unnamed.TermsAndSubmitButtonRestart
import unnamed.TermsCheckboxes
import unnamed.TermsTexts
import androidx.compose.material3.TopAppBarDefaults
import unnamed.TopBarContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size

/**
 * Lays out a column spaced by Spacing.large holding an optional feature block, an inner column
 * with one card per product, and the footer text. In changed, bit 0 forces execution, bits 1–3
 * describe state and bits 4–6 describe callbacks, using the runtime's flags: 2 means same, 4 means
 * different, and bit 3 or bit 6 asks for instance comparison.
 */
public fun ProductPackagesContent(
  state: ProductPackageScreenState,
  callbacks: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  composer: androidx.compose.runtime.Composer,
  changed: Int
) {
  val composerImpl = composer.startRestartGroup(1808084187)
  // A zero state slot means the caller did not know whether state changed, so it is compared here.
  // Bit 3 chooses changedInstance over equality, and the result adds 4 when it differs or 2 when
  // it is the same.
  val dirtyState = if ((changed and 6) == 0) {
    changed or (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2)
  } else {
    changed
  }
  // This is the same step for callbacks in bits 4–6: bit 6 selects instance comparison, and the
  // result adds 32 when it differs or 16 when it is the same.
  val dirty = if ((changed and 0x30) == 0) {
    dirtyState or (if (if ((changed and 0x40) == 0) composerImpl.changed(callbacks) else composerImpl.changedInstance(callbacks)) 32 else 16)
  } else {
    dirtyState
  }
  // The mask 0x13 keeps the force bit and the low bit of each parameter slot, and 18 means both
  // are "same". Example: dirty 2|16 gives 18, so the body is skipped and the old output kept.
  // Dirty 4|16 = 0x14 masks to 0x10, so it runs.
  if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
    val content = state.content
    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Spacing.large))
    val horizontalAlignment = Alignment.Start
    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
    val localMap = composerImpl.currentCompositionLocalMap
    val emptyModifier = Modifier.Companion
    val materialized = composerImpl.materialize(emptyModifier)
    val constructor = ComposeUiNode.Constructor
    // Opens the outer column node. On first insertion a new node is created, and on recomposition
    // the existing one is reused. The measure policy, locals, key hash and modifier are then
    // applied, and endNode at the end of the branch closes it.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    unnamed.UpdaterUtils.set(composerImpl, measurePolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    unnamed.UpdaterUtils.set(composerImpl, localMap, setLocalMap)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    unnamed.UpdaterUtils.init(composerImpl, keyHash, setKeyHash)
    val reconcile = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    unnamed.UpdaterUtils.reconcile(composerImpl, reconcile)
    val setModifier = ComposeUiNode.SetModifier
    unnamed.UpdaterUtils.set(composerImpl, materialized, setModifier)
    // Each branch uses its own replace-group key so the slot table stays aligned when features
    // switch between empty and non-empty. The empty else group pairs with the shared
    // endReplaceGroup below.
    if (!content.features.isEmpty()) {
      composerImpl.startReplaceGroup(1781763728)
      unnamed.ComposeCalls.Spacer(emptyModifier.height(Spacing.medium), composerImpl, 0)
      // Shifting by 6 moves the callbacks slot from bits 4–6 (0x70) into bits 10–12 (0x1c00), the
      // fourth-parameter slot of ProductFeatures, so onReadMore arrives pre-compared. Example: 32
      // becomes 2048. The other arguments pass 0 and are compared inside.
      ProductFeatures(state.showBusinessInfo, content.businessInfoText, content.features, callbacks, composerImpl, (dirty shl 6) and 0x1c00)
    } else {
      composerImpl.startReplaceGroup(1771559985)
    }
    composerImpl.endReplaceGroup()
    // The inner product column is inset by Spacing.medium and stacks cards from the top without
    // extra spacing. It reuses the outer column's node constructor and setter keys.
    val listModifier = unnamed.ComposeCalls.padding(emptyModifier, Spacing.medium, 0.0f, 2)
    val listMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 0)
    val listKeyHash = composerImpl.compositeKeyHashCode.hashCode()
    val listLocalMap = composerImpl.currentCompositionLocalMap
    val listMaterialized = composerImpl.materialize(listModifier)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    unnamed.UpdaterUtils.set(composerImpl, listMeasurePolicy, setMeasurePolicy)
    unnamed.UpdaterUtils.set(composerImpl, listLocalMap, setLocalMap)
    unnamed.UpdaterUtils.set(composerImpl, listKeyHash, setKeyHash); unnamed.UpdaterUtils.reconcile(composerImpl, reconcile)
    unnamed.UpdaterUtils.set(composerImpl, listMaterialized, setModifier)
    // This group wraps the whole card loop, so the number of cards can change between
    // recompositions inside one group.
    composerImpl.startReplaceGroup(1722063522)
    val products: ItemList<ProductPackage> = content.products
    val size = products.size
    for (index in 0 until size) {
      val product = products[index]
      val selectedProductId = content.selectedProductId
      val productId = product.id
      val selected: Boolean
      // A card is selected only when a selection exists and equals this product's id. With
      // selectedProductId null, every card renders unselected.
      if (selectedProductId == null || selectedProductId != productId) {
        selected = false
      } else {
        selected = true
      }
      val title = product.title
      val description = product.description
      val enabled = state.enabled
      val onClick: SelectProductPackageAction?
      if (!selected) {
        composerImpl.startReplaceGroup(-739845017)
        // The cached action is rebuilt when callbacks differ or product changed. Callbacks differ
        // when their slot reads 32, or when instance comparison is flagged and the instance
        // changed. Otherwise the same SelectProductPackageAction instance is reused, so the card
        // sees a stable handler.
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(callbacks))) or composerImpl.changed(product)
        var action = composerImpl.rememberedValue()
        // Composer.Empty marks a slot that has nothing remembered yet, which is the first
        // composition of this card.
        if (invalid || action === androidx.compose.runtime.Composer.Empty) {
          action = SelectProductPackageAction(callbacks, product)
          composerImpl.updateRememberedValue(action)
        }
        onClick = action as SelectProductPackageAction
        composerImpl.endReplaceGroup()
      } else {
        // An empty group with its own key keeps the group structure symmetric with the unselected
        // branch.
        composerImpl.startReplaceGroup(-739732456)
        composerImpl.endReplaceGroup()
        onClick = null
      }
      // The test tag separates the selected card from unselected ones for UI tests. The trailing 0
      // and 16 are the card's change flags and default mask.
      ProductPackageVariantACard(
        title,
        description,
        enabled,
        if (selected) {
          emptyModifier.testTag("corporate_product_package_screen_selected_package")
        } else {
          emptyModifier.testTag("corporate_product_package_screen_unselected_package")
        },
        null,
        selected,
        onClick,
        composerImpl,
        0,
        16
      )
    }
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(1710621019)
    composerImpl.endReplaceGroup()
    // This closes the inner product column. FooterText is then emitted into the outer column,
    // which the next endNode closes.
    composerImpl.endNode()
    FooterText(content.footerText, composerImpl, 0)
    composerImpl.endNode()
  } else {
    composerImpl.skipToGroupEnd()
  }
  // endRestartGroup yields a scope only when this group can be recomposed on its own. The restart
  // object stores the original arguments and changed so the runtime can re-invoke just this
  // function.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(ProductPackagesContentRestart(state, callbacks, changed))
  }
}

/**
 * Renders a column inset by Spacing.medium and spaced by Spacing.small. It holds a title, one row
 * per feature with a checkmark and text, and an optional clickable business-info text. The slots
 * are isBusinessInfoVisible in bits 1–3, readMoreText in 4–6, features in 7–9 and onReadMore in
 * 10–12, with bit 12 selecting instance comparison.
 */
public fun ProductFeatures(
  isBusinessInfoVisible: Boolean,
  readMoreText: String?,
  features: ItemList<ProductFeature>,
  onReadMore: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  composer: androidx.compose.runtime.Composer,
  changed: Int
) {
  val composerImpl = composer.startRestartGroup(-1838523310)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.changed(isBusinessInfoVisible)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.changed(readMoreText)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.changed(features)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.changed(onReadMore) else composerImpl.changedInstance(onReadMore)) 2048 else 1024)
  }
  // 0x493 keeps the force bit plus one bit of each of the four slots. 1170 = 2+16+128+1024,
  // meaning all four are "same", so only then is the body skipped.
  if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    val horizontalPadding = Spacing.medium
    val emptyModifier = Modifier.Companion
    val paddedModifier = unnamed.ComposeCalls.padding(emptyModifier, horizontalPadding, 0.0f, 2)
    // The semantics block is remembered with no keys, so one FeatureListSemantics instance lives
    // for the life of this group. That keeps the resulting modifier equal across recompositions.
    var semanticsBlock = composerImpl.rememberedValue()
    if (semanticsBlock === androidx.compose.runtime.Composer.Empty) {
      semanticsBlock = FeatureListSemantics(0)
      composerImpl.updateRememberedValue(semanticsBlock)
    }
    val listModifier = (SemanticsModifiers.semantics(paddedModifier, true, semanticsBlock as FeatureListSemantics)).testTag("corporate_product_package_screen_feature_list")
    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Spacing.small))
    val horizontalAlignment = Alignment.Start
    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(listModifier)
    val constructor = ComposeUiNode.Constructor
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
    unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
    val titleModifier = emptyModifier.fillMaxWidth(1.0f)
    val title = unnamed.ComposeCalls.stringResource(CorporateStrings.product_package_features_overview_title, composerImpl, 0)
    val titleStyle = (composerImpl.consume(RallyTypographyLocal.local) as RallyTypography).body
    // The title uses the body style in textPrimary, while feature rows below use textSecondary.
    unnamed.ComposeCalls.Text(title, titleModifier, (composerImpl.consume(RallyColorsLocal.local) as ThemeColors).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
      131064)
    composerImpl.startReplaceGroup(-1243281197)
    // Each feature gets its own row node, opened here and closed by the endNode at the end of the
    // loop body. An empty list leaves only the title, but ProductPackagesContent calls this only
    // when features exist.
    for (feature in features) {
      val rowMeasurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Spacing.small)), Alignment.CenterVertically, composerImpl, 48)
      val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
      val rowLocalMap = composerImpl.currentCompositionLocalMap
      val rowMaterialized = composerImpl.materialize(emptyModifier)
      val rowConstructor = ComposeUiNode.Constructor
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(rowConstructor)
      } else {
        composerImpl.useNode()
      }
      unnamed.UpdaterUtils.set(composerImpl, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
      unnamed.UpdaterUtils.set(composerImpl, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      unnamed.UpdaterUtils.init(composerImpl, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
      unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      unnamed.UpdaterUtils.set(composerImpl, rowMaterialized, ComposeUiNode.SetModifier)
      val iconModifier = emptyModifier.size(Spacing.iconSize)
      val painter = unnamed.ComposeCalls.painterResource((composerImpl.consume(RallyIconsLocal.local) as RallyIcons).checkmark, composerImpl, 0)
      val colorsLocal = RallyColorsLocal.local
      val iconColor = (composerImpl.consume(colorsLocal) as ThemeColors).iconAccent
      // The checkmark comes from the icon set in composition locals and is tinted with the theme's
      // iconAccent colour.
      unnamed.ComposeCalls.Image(painter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(iconColor, 5), composerImpl, 56, 56)
      val textModifier = emptyModifier.fillMaxWidth(1.0f)
      val featureText = feature.text
      val featureStyle = (composerImpl.consume(RallyTypographyLocal.local) as RallyTypography).body
      unnamed.ComposeCalls.Text(featureText, textModifier, (composerImpl.consume(colorsLocal) as ThemeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, featureStyle, composerImpl, 48, 0,
        131064)
      composerImpl.endNode()
    }
    composerImpl.endReplaceGroup()
    // The business-info block is emitted only when visible. Its own replace-group key versus the
    // empty else group keeps slots aligned when visibility toggles.
    if (isBusinessInfoVisible) {
      composerImpl.startReplaceGroup(113798248)
      val infoModifier = emptyModifier.testTag("corporate_product_package_screen_business_info_button")
      val infoMeasurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 0)
      val infoKeyHash = composerImpl.compositeKeyHashCode.hashCode()
      val infoLocalMap = composerImpl.currentCompositionLocalMap
      val infoMaterialized = composerImpl.materialize(infoModifier)
      val infoConstructor = ComposeUiNode.Constructor
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(infoConstructor)
      } else {
        composerImpl.useNode()
      }
      unnamed.UpdaterUtils.set(composerImpl, infoMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
      unnamed.UpdaterUtils.set(composerImpl, infoLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      unnamed.UpdaterUtils.init(composerImpl, infoKeyHash, ComposeUiNode.SetCompositeKeyHash)
      unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      unnamed.UpdaterUtils.set(composerImpl, infoMaterialized, ComposeUiNode.SetModifier)
      unnamed.ComposeCalls.Spacer(emptyModifier.size(Spacing.small), composerImpl, 0)
      val fullWidth = emptyModifier.fillMaxWidth(1.0f)
      // The click handler is the onBusinessInfoClick member of the navigation callback object, so
      // the text opens whatever that callback does.
      val onBusinessInfoClick = onReadMore.onBusinessInfoClick
      val clickModifier = ClickableModifiers.clickable(fullWidth, true, null, Role(0), onBusinessInfoClick, 10)
      // A null readMoreText renders as an empty string, and the full-width click area stays in
      // place.
      val infoText = readMoreText ?: ""
      val infoStyle = (composerImpl.consume(RallyTypographyLocal.local) as RallyTypography).body
      unnamed.ComposeCalls.Text(infoText, clickModifier, (composerImpl.consume(RallyColorsLocal.local) as ThemeColors).textLink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composerImpl, 0, 0,
        131064)
      composerImpl.endNode()
    } else {
      composerImpl.startReplaceGroup(99173626)
    }
    composerImpl.endReplaceGroup()
    // This closes the feature-list column opened at the top of the body. The info column was
    // closed just before, inside its branch.
    composerImpl.endNode()
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(ProductFeaturesRestart(isBusinessInfoVisible, readMoreText, features, onReadMore, changed))
  }
}

/**
 * Shows one caption-style line in textSecondary, inset horizontally by Spacing.medium. The text is
 * always compared here, whatever the caller passed.
 */
public fun FooterText(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
  val composerImpl = composer.startRestartGroup(-1401860553)
  val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
  // Mask 3 keeps the force bit and the text slot's low bit, and 2 means the text is unchanged, so
  // recomposition is skipped.
  if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
    val horizontalPadding = Spacing.medium
    val textModifier = unnamed.ComposeCalls.padding(Modifier.Companion, horizontalPadding, 0.0f, 2)
    val textStyle = (composerImpl.consume(RallyTypographyLocal.local) as RallyTypography).caption
    // dirty and 0xe forwards the text's comparison result into Text's first-parameter slot, so it
    // is not compared again.
    unnamed.ComposeCalls.Text(text, textModifier, (composerImpl.consume(RallyColorsLocal.local) as ThemeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty and 0xe, 0,
      131064)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(FooterTextRestart(text, changed))
  }
}

/**
 * Builds the scrollable body column inside the scaffold padding, tracks whether it is scrolled to
 * the end, and shows either a loading indicator or ProductPackagesContent followed by a spacer.
 * The slots are paddingValues in bits 1–3, state in 4–6, callbacks in 7–9 and
 * onScrolledToEndChanged in 10–12; that last one is always compared by instance.
 */
public fun CorporateProductPackageScreenInternal(
  paddingValues: PaddingValues,
  state: ProductPackageScreenState,
  callbacks: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  onScrolledToEndChanged: (Boolean) -> Unit,
  composer: androidx.compose.runtime.Composer,
  changed: Int
) {
  val composerImpl = composer.startRestartGroup(1519301594)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.changed(paddingValues)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(callbacks) else composerImpl.changedInstance(callbacks)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onScrolledToEndChanged)) 2048 else 1024)
  }
  if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
    // The scroll state starts at offset 0. The same object drives verticalScroll below and the
    // end-of-scroll calculation.
    val scrollState = unnamed.ComposeCalls.rememberScrollState(0, composerImpl, 0, 1)
    // The scrolled-to-end state is remembered without keys, so it is built once from this scroll
    // state and kept for the life of the group.
    var derived = composerImpl.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    if (derived === empty) {
      derived = r.e(ScrolledToEndCalculation(scrollState, 0))
      composerImpl.updateRememberedValue(derived)
    }
    @Suppress("UNCHECKED_CAST")
    val isScrolledToEnd = derived as State<Boolean>
    // rememberUpdatedState yields one holder whose value follows the newest callback. The changed
    // check below is therefore true only on first use, and the effect block is not recreated just
    // because the caller passed a new lambda.
    val currentCallback = unnamed.ComposeCalls.rememberUpdatedState(onScrolledToEndChanged, composerImpl)
    // Reading the flag here subscribes this group to it. Using it as the LaunchedEffect key
    // restarts the effect on each flip. Example: reaching the bottom turns false into true, the
    // effect relaunches, and the callback receives true.
    val value = isScrolledToEnd.value
    val invalid = composerImpl.changed(currentCallback)
    var effect = composerImpl.rememberedValue()
    if (invalid || effect === empty) {
      // Reports every change of the scrolled-to-end flag to the latest callback.
      val block: suspend CoroutineScope.() -> Unit = {
        currentCallback.value(isScrolledToEnd.value)
      }
      effect = block
      composerImpl.updateRememberedValue(effect)
    }
    @Suppress("UNCHECKED_CAST")
    unnamed.ComposeCalls.LaunchedEffect(value, effect as suspend CoroutineScope.() -> Unit, composerImpl, 0)
    val emptyModifier = Modifier.Companion
    // Padding comes first, then fillMaxSize, then verticalScroll, so the scaffold insets stay
    // outside the scrolling area.
    val scrollModifier = emptyModifier.padding(paddingValues).fillMaxSize().verticalScroll(scrollState)
    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Spacing.large)), Alignment.Start, composerImpl, 0)
    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(scrollModifier)
    val constructor = ComposeUiNode.Constructor
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
    unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
    // Loading and content are separate replace groups, so switching between them swaps the whole
    // subtree.
    if (state.content.isLoading) {
      composerImpl.startReplaceGroup(-1705944662)
      if (!(1.0f > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
      }
      // The indicator takes weight 1 inside the column, filling the remaining space, and gets a
      // test tag for UI tests.
      LoadingIndicators.LoadingIndicator(0, 0, composerImpl,
        (LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)).testTag("corporate_product_package_screen_loading_indicator"))
      composerImpl.endReplaceGroup()
    } else {
      composerImpl.startReplaceGroup(-1705937733)
      // Shifting by 3 moves state from bits 4–6 into 1–3 (0xe) and callbacks from bits 7–9 into
      // 4–6 (0x70). The added 8 flags state for instance comparison. Example: a state slot of 32
      // becomes 4, meaning different, with no second check.
      val shifted = dirty shr 3
      ProductPackagesContent(state, callbacks, composerImpl, (shifted and 0x70) or ((shifted and 0xe) or 8))
      composerImpl.endReplaceGroup()
    }
    LayoutHelpers.spacerThenEndNode(emptyModifier, Spacing.medium, composerImpl, true)
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(ScreenInternalRestart(paddingValues, state, callbacks, onScrolledToEndChanged, changed, 0))
  }
}

/**
 * Top-level screen. It sets up a collapsing top-bar scroll behaviour, a remembered scrolled-to-end
 * flag and a back handler, then builds a Scaffold whose top bar, bottom bar and body are
 * remembered composable lambdas over the same state and callback. The composer is dereferenced
 * with !!, so a null composer throws immediately.
 */
public fun CorporateProductPackageVariantAScreen(
  callback: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  state: ProductPackageScreenState,
  sheetState: SheetState,
  event: RallyBottomSheetEvent?,
  createAccountConfirmationSheetState: CreateAccountConfirmationSheetState,
  modifier: Modifier?,
  composer: androidx.compose.runtime.Composer?,
  changed: Int
) {
  val composerImpl = composer!!.startRestartGroup(-622073708)
  // All six slots are computed here. event is compared by ordinal with -1 for null, so null
  // differs from every real event. 0x30000 marks the modifier slot (bits 16–18) as static, so it
  // never counts as changed.
  val dirty = changed or (if (composerImpl.changed(callback)) 4 else 2) or (if (composerImpl.changedInstance(state)) 32 else 16) or
    (if (composerImpl.changedInstance(sheetState)) 256 else 128) or
    (if (composerImpl.changed(event?.ordinal ?: -1)) 2048 else 1024) or
    (if (composerImpl.changed(createAccountConfirmationSheetState)) 16384 else 8192) or 0x30000
  // 0x12493 covers the force bit and the six slots, and 74898 = 2+16+128+1024+8192+65536 means all
  // "same". Because the modifier is static, its bit always reads same.
  val usedModifier: Modifier?
  if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(androidx.compose.material3.a.b(composerImpl), composerImpl, 14)
    var scrolledState = composerImpl.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    // The scrolled-to-end flag starts false and is created once. The same MutableState instance
    // goes to both the bottom-bar and body lambdas.
    if (scrolledState === empty) {
      scrolledState = androidx.compose.runtime.mutableStateOf(false)
      composerImpl.updateRememberedValue(scrolledState)
    }
    @Suppress("UNCHECKED_CAST")
    val isScrolledToEnd = scrolledState as MutableState<Boolean>
    // A callback slot of 4 means the callback differs, so the back action is rebuilt around the
    // new callback. Otherwise the remembered one is reused.
    val callbackChanged = (dirty and 0xe) == 4
    var onBack = composerImpl.rememberedValue()
    if (callbackChanged || onBack === empty) {
      onBack = BackPressAction(callback, 1)
      composerImpl.updateRememberedValue(onBack)
    }
    BackHandlers.BackHandler(false, onBack as BackPressAction, composerImpl, 0, 1)
    val nestedScrollConnection = scrollBehavior.nestedScrollConnection
    val emptyModifier = Modifier.Companion
    // The scaffold modifier feeds nested scroll into the top bar's behaviour so the bar collapses
    // with the content. The lambdas use fixed keys so their identity survives recomposition, and
    // the body lambda also gets sheetState, event and createAccountConfirmationSheetState.
    Scaffolds.Scaffold(
      (androidx.compose.ui.input.nestedscroll.b.a(emptyModifier, nestedScrollConnection, null)).testTag("corporate_product_package_screen_content"),
      unnamed.ComposableLambdas2.rememberComposableLambda(-2110699448, TopBarContent(scrollBehavior, state, callback, 0), composerImpl),
      unnamed.ComposableLambdas2.rememberComposableLambda(-349482777, BottomBarContent(state, callback, isScrolledToEnd), composerImpl),
      null, 0, 0L, 0L, null,
      unnamed.ComposableLambdas2.rememberComposableLambda(-1099492930, ScreenBodyContent(state, callback, sheetState, event, createAccountConfirmationSheetState, isScrolledToEnd), composerImpl),
      composerImpl,
      100663728, 248)
    usedModifier = emptyModifier
  } else {
    composerImpl.skipToGroupEnd()
    usedModifier = modifier
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(ScreenRestart(callback, state, sheetState, event, createAccountConfirmationSheetState, usedModifier, changed))
  }
}

/**
 * Builds the terms-and-submit footer. It converts the terms HTML into a styled annotated string,
 * animates an optional top section, derives the button state, and delegates to
 * TermsAndSubmitButton. All eight argument slots, bits 1–24, are compared unconditionally here.
 */
public fun ProductPackageFooter(
  terms: TermsAndConditions,
  isSubmitEnabled: Boolean,
  submitButtonText: String,
  onSubmit: () -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onLinkClick: (String) -> Unit,
  showTopContent: Boolean,
  modifier: Modifier,
  composer: androidx.compose.runtime.Composer,
  changed: Int
) {
  val composerImpl = composer.startRestartGroup(-1364617048)
  val dirty = changed or (if (composerImpl.changed(terms)) 4 else 2) or (if (composerImpl.changed(isSubmitEnabled)) 32 else 16) or
    (if (composerImpl.changed(submitButtonText)) 256 else 128) or
    (if (composerImpl.changedInstance(onSubmit)) 2048 else 1024) or (if (composerImpl.changedInstance(onCheckedChange)) 16384 else 8192) or
    (if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536) or
    (if (composerImpl.changed(showTopContent)) 1048576 else 524288) or (if (composerImpl.changed(modifier)) 8388608 else 4194304)
  // 0x492493 covers the force bit and eight slots. 4793490 is 0x492492, every slot "same", and
  // only then is the body skipped.
  if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
    // The HTML is re-parsed every time the body runs, which happens whenever any argument differs.
    // Links get textLink and plain text gets textSecondary.
    val spanned = HtmlText.fromHtml(HtmlText.prepareHtml(terms.htmlText))
    val colorsLocal = RallyColorsLocal.local
    val termsText = HtmlText.toAnnotatedString(spanned, (composerImpl.consume(colorsLocal) as ThemeColors).textLink,
      (composerImpl.consume(colorsLocal) as ThemeColors).textSecondary, false)
    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(Spacing.small)), Alignment.Start, composerImpl, 0)
    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(modifier)
    val constructor = ComposeUiNode.Constructor
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
    unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
    // The top section animates in and out with showTopContent, and its content is a shared lambda
    // from FooterComposableSingletons.
    unnamed.ComposeCalls.AnimatedVisibility(showTopContent, null, null, null, null, FooterComposableSingletons.topContent, composerImpl,
      0x180006 or ((dirty shr 15) and 0x70), 30)
    val checkbox = terms.checkbox
    // Without a checkbox the button follows only isSubmitEnabled.
    val buttonState = when (isSubmitEnabled) {
      // Example: with submit enabled and an unchecked checkbox the state is DISABLED, and checking
      // it makes it ENABLED. With submit disabled it is DISABLED whatever the checkbox says.
      true -> checkbox?.let {
        when (it.isChecked) {
          true -> RallyButtonState.ENABLED
          false -> RallyButtonState.DISABLED
        }
      } ?: RallyButtonState.ENABLED
      false -> RallyButtonState.DISABLED
    }
    // These shifts remap footer slots into TermsAndSubmitButton's layout. onCheckedChange moves
    // from 13–15 to 4–6 (shr 9), onSubmit from 10–12 to 7–9 (shr 3), onLinkClick from 16–18 to
    // 10–12 (shr 6), and submitButtonText from 7–9 to 16–18 (shl 9). termsText gets 0 and is
    // compared inside.
    TermsAndSubmitButton(termsText, onCheckedChange, onSubmit, onLinkClick, buttonState, submitButtonText, checkbox, null, composerImpl,
      ((dirty shl 9) and 0x70000) or (((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0x1c00)))
    composerImpl.endNode()
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(FooterRestart(terms, isSubmitEnabled, submitButtonText, onSubmit, onCheckedChange, onLinkClick, showTopContent, modifier, changed))
  }
}

/**
 * Stacks terms and a submit button in a column spaced by Spacing.medium. Without a checkbox it
 * shows link-aware terms text; with one it shows a tagged checkbox row reporting onCheckedChange.
 * The slots run termsText 1–3 through checkbox 19–21, with state compared by ordinal and the
 * modifier forced static by 0xc00000.
 */
public fun TermsAndSubmitButton(
  termsText: androidx.compose.ui.text.AnnotatedString,
  onCheckedChange: (Boolean) -> Unit,
  onSubmit: () -> Unit,
  onLinkClick: (String) -> Unit,
  state: RallyButtonState,
  submitButtonText: String,
  checkbox: TermsAndConditions.Checkbox?,
  modifier: Modifier?,
  composer: androidx.compose.runtime.Composer,
  changed: Int
) {
  val composerImpl = composer.startRestartGroup(17131746)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.changed(termsText)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onSubmit)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composerImpl.changed(state.ordinal)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(submitButtonText)) 131072 else 65536)
  }
  // 0xc00000 sets the modifier slot (bits 22–24) to static. The mask 0x492493 against 4793490 then
  // skips only when the seven real slots are all "same".
  val dirtyAll = (if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changed(checkbox)) 1048576 else 524288) else dirty) or 0xc00000
  val usedModifier: Modifier?
  if (composerImpl.shouldExecute((0x492493 and dirtyAll) != 4793490, dirtyAll and 1)) {
    val horizontalPadding = Spacing.medium
    val measurePolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(horizontalPadding)), Alignment.Start, composerImpl, 0)
    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
    val localMap = composerImpl.currentCompositionLocalMap
    val emptyModifier = Modifier.Companion
    val materialized = composerImpl.materialize(emptyModifier)
    val constructor = ComposeUiNode.Constructor
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    unnamed.UpdaterUtils.init(composerImpl, keyHash, ComposeUiNode.SetCompositeKeyHash)
    unnamed.UpdaterUtils.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    unnamed.UpdaterUtils.set(composerImpl, materialized, ComposeUiNode.SetModifier)
    // The checkbox's presence picks the layout. Separate group keys keep slots aligned when it
    // appears or disappears.
    if (checkbox == null) {
      composerImpl.startReplaceGroup(-383159324)
      // termsText keeps its slot (0xe), and onLinkClick moves from bits 10–12 down to 4–6 (shr 6).
      // This matches TermsText's first two parameters.
      TermsTexts.TermsText(termsText, onLinkClick,
        unnamed.ComposeCalls.padding(emptyModifier.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2), composerImpl,
        (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70))
      composerImpl.endReplaceGroup()
    } else {
      composerImpl.startReplaceGroup(-382883176)
      // onLinkClick stays in bits 10–12 as the fourth parameter. Shifting left by 3 moves
      // termsText from 1–3 to 4–6 and onCheckedChange from 4–6 to 7–9. isChecked passes 0 and is
      // compared inside.
      TermsCheckboxes.TermsCheckbox(checkbox.isChecked, termsText, onCheckedChange, onLinkClick,
        (unnamed.ComposeCalls.padding(emptyModifier.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2)).testTag("corporate_product_package_screen_terms_checkbox"),
        composerImpl, (dirtyAll and 0x1c00) or ((dirtyAll shl 3) and 0x3f0))
      composerImpl.endReplaceGroup()
    }
    // submitButtonText moves from 16–18 to 1–3 (shr 15), onSubmit stays in 7–9, and state moves
    // from 13–15 to 10–12 (shr 3). This matches RallyButton's text, onClick and state positions.
    RallyButton(submitButtonText,
      (unnamed.ComposeCalls.padding(emptyModifier, horizontalPadding, 0.0f, 2)).testTag("corporate_product_package_screen_submit_button"),
      onSubmit, state, null, composerImpl, ((dirtyAll shr 15) and 0xe) or (dirtyAll and 0x380) or ((dirtyAll shr 3) and 0x1c00), 16)
    composerImpl.endNode()
    usedModifier = emptyModifier
  } else {
    composerImpl.skipToGroupEnd()
    // When skipped, the caller's modifier is kept for the restart scope. When executed,
    // Modifier.Companion is stored instead.
    usedModifier = modifier
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope?.updateScope(TermsAndSubmitButtonRestart(termsText, onCheckedChange, onSubmit, onLinkClick, state, submitButtonText, checkbox, usedModifier, changed))
  }
}
