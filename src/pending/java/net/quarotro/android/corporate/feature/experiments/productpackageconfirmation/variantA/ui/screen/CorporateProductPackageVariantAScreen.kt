package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.r
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.d
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.`CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.ProductPackageVariantACard
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButton
import net.quarotro.rally.components.RallyButtonState
import unnamed.Alignment
import unnamed.BackHandlers
import unnamed.BackPressAction
import androidx.compose.ui.graphics.BlendModeColorFilter
import unnamed.BottomBarContent
import unnamed.ClickableModifiers
import unnamed.ComposableLambdas
import unnamed.CorporateStrings
import unnamed.CreateAccountConfirmationSheetState
import unnamed.Effects
import unnamed.FeatureListSemantics
import unnamed.FooterComposableSingletons
import unnamed.FooterRestart
import unnamed.FooterTextRestart
import unnamed.HtmlText
import unnamed.Images
import unnamed.ItemList
import unnamed.LayoutHelpers
import unnamed.LayoutWeightElement
import unnamed.LoadingIndicators
import androidx.compose.runtime.MutableState
import unnamed.NodeUpdaters
import unnamed.PaddingModifiers
import androidx.compose.foundation.layout.PaddingValues
import unnamed.PainterResources
import unnamed.Preconditions
import unnamed.ProductFeature
import unnamed.ProductFeaturesRestart
import unnamed.ProductPackage
import unnamed.ProductPackageScreenState
import unnamed.ProductPackagesContentRestart
import unnamed.RallyColors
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
import unnamed.ScrollModifiers
import unnamed.ScrolledToEndCalculation
import unnamed.SelectProductPackageAction
import unnamed.SemanticsModifiers
import unnamed.SemanticsTags
import androidx.compose.material3.SheetState
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.Spacing
import androidx.compose.runtime.State
import unnamed.StringResources
import unnamed.TermsAndConditions
import unnamed.TermsAndSubmitButtonRestart
import unnamed.TermsCheckboxes
import unnamed.TermsTexts
import unnamed.Texts
import androidx.compose.material3.TopAppBarDefaults
import unnamed.TopBarContent
import unnamed.Updater

public fun ProductPackagesContent(
  state: ProductPackageScreenState,
  callbacks: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  composer: androidx.compose.runtime.a,
  changed: Int
) {
  val composerImpl = composer.i(1808084187)
  val dirtyState = if ((changed and 6) == 0) {
    // Each parameter owns a 3-bit slot in changed; state uses bits 1-3. A set bit 8 means
    // stability is unknown, so the state is compared by identity (A) instead of equality (N); 4
    // marks it changed and 2 marks it unchanged.
    changed or (if (if ((changed and 8) == 0) composerImpl.N(state) else composerImpl.A(state)) 4 else 2)
  } else {
    changed
  }
  val dirty = if ((changed and 0x30) == 0) {
    // Callbacks use the second slot (bits 4-6); 32 marks them changed, 16 unchanged, and bit 0x40
    // switches the check to identity.
    dirtyState or (if (if ((changed and 0x40) == 0) composerImpl.N(callbacks) else composerImpl.A(callbacks)) 32 else 16)
  } else {
    dirtyState
  }
  // Mask 0x13 keeps the force bit and the "changed" bits of both slots; 18 (16 or 2) means both
  // inputs are known unchanged, so the body can be skipped unless bit 1 forces it.
  if (composerImpl.q(dirty and 1, (dirty and 0x13) != 18)) {
    val content = state.content
    val arrangement = androidx.compose.foundation.layout.a.h(Spacing.large)
    val horizontalAlignment = Alignment.Companion.start
    val measurePolicy = androidx.compose.foundation.layout.b.a(arrangement, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.T()
    val emptyModifier = d.a.a
    val materialized = ComposedModifierKt.c(composerImpl, emptyModifier)
    val constructor = ComposeUiNode.Companion.b
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    val setMeasurePolicy = ComposeUiNode.Companion.g
    Updater.set(composerImpl, measurePolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.Companion.f
    Updater.set(composerImpl, localMap, setLocalMap)
    val setKeyHash = ComposeUiNode.Companion.j
    Updater.setKeyHash(composerImpl, keyHash, setKeyHash)
    val reconcile = ComposeUiNode.Companion.k
    Updater.reconcile(composerImpl, reconcile)
    val setModifier = ComposeUiNode.Companion.d
    Updater.set(composerImpl, materialized, setModifier)
    // The spacer and feature list come as one group, so an empty feature list leaves no gap above
    // the product cards.
    if (!content.features.isEmpty()) {
      composerImpl.O(1781763728)
      Spacers.Spacer(composerImpl, SizeModifiers.height(emptyModifier, Spacing.medium))
      // Shifting by 6 moves the callbacks slot from bits 4-6 to bits 10-12, where ProductFeatures
      // reads its fourth parameter.
      ProductFeatures(state.showBusinessInfo, content.businessInfoText, content.features, callbacks, composerImpl, (dirty shl 6) and 0x1c00)
    } else {
      composerImpl.O(1771559985)
    }
    composerImpl.Y(false)
    val listModifier = PaddingModifiers.paddingSymmetric(emptyModifier, Spacing.medium, 0.0f, 2)
    val listMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, horizontalAlignment, composerImpl, 0)
    val listKeyHash = composerImpl.T.hashCode()
    val listLocalMap = composerImpl.T()
    val listMaterialized = ComposedModifierKt.c(composerImpl, listModifier)
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    Updater.set(composerImpl, listMeasurePolicy, setMeasurePolicy)
    Updater.set(composerImpl, listLocalMap, setLocalMap)
    NodeUpdaters.setCompositeKeyHash(listKeyHash, composerImpl, setKeyHash, composerImpl, reconcile)
    Updater.set(composerImpl, listMaterialized, setModifier)
    composerImpl.O(1722063522)
    val products: ItemList<ProductPackage> = content.products
    val size = products.size
    for (index in 0 until size) {
      val product = products[index]
      val selectedProductId = content.selectedProductId
      val productId = product.id
      val selected: Boolean
      // A null selectedProductId means no card is selected, so each card is built as unselected
      // and stays clickable.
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
        composerImpl.O(-739845017)
        // The cached action is rebuilt when the callbacks or the product change; otherwise the
        // stored instance is reused across recompositions.
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.A(callbacks))) or composerImpl.N(product)
        var action = composerImpl.y()
        // The empty sentinel means nothing has been remembered yet, which is the case on first
        // composition.
        if (invalid || action === androidx.compose.runtime.a.a_2.a) {
          action = SelectProductPackageAction(callbacks, product)
          composerImpl.r(action)
        }
        onClick = action as SelectProductPackageAction
        composerImpl.Y(false)
      } else {
        composerImpl.O(-739732456)
        composerImpl.Y(false)
        onClick = null
      }
      ProductPackageVariantACard(
        title,
        description,
        enabled,
        if (selected) {
          // These tags let tests tell the selected package apart from the others; the selected one
          // should be the only card that carries the selected tag.
          SemanticsTags.semanticsTag(emptyModifier, "corporate_product_package_screen_selected_package")
        } else {
          SemanticsTags.semanticsTag(emptyModifier, "corporate_product_package_screen_unselected_package")
        },
        null,
        selected,
        onClick,
        composerImpl,
        0,
        16
      )
    }
    composerImpl.Y(false)
    composerImpl.O(1710621019)
    composerImpl.Y(false)
    // The first true closes the padded list column and the second, after the footer, closes the
    // outer column; node open and close calls must stay paired in this order.
    composerImpl.Y(true)
    FooterText(content.footerText, composerImpl, 0)
    composerImpl.Y(true)
  } else {
    composerImpl.H()
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    // The restart lambda keeps the original changed value, so a recomposition of this scope alone
    // recomputes dirty from the same inputs.
    scope.d = ProductPackagesContentRestart(state, callbacks, changed)
  }
}

/**
 * Shows the feature list under a title, one checkmark row per feature, and when
 * isBusinessInfoVisible is true a full-width link that calls onBusinessInfoClick.
 */
public fun ProductFeatures(
  isBusinessInfoVisible: Boolean,
  readMoreText: String?,
  features: ItemList<ProductFeature>,
  onReadMore: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  composer: androidx.compose.runtime.a,
  changed: Int
) {
  val composerImpl = composer.i(-1838523310)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.a(isBusinessInfoVisible)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.N(readMoreText)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.N(features)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.N(onReadMore) else composerImpl.A(onReadMore)) 2048 else 1024)
  }
  // 0x493 keeps the changed bit of each of the four slots plus the force bit; 1170 (2+16+128+1024)
  // means every input is unchanged, so composition is skipped.
  if (composerImpl.q(dirty and 1, (dirty and 0x493) != 1170)) {
    val horizontalPadding = Spacing.medium
    val emptyModifier = d.a.a
    val paddedModifier = PaddingModifiers.paddingSymmetric(emptyModifier, horizontalPadding, 0.0f, 2)
    var semanticsBlock = composerImpl.y()
    // The semantics block captures nothing, so it is created once and reused for every
    // recomposition.
    if (semanticsBlock === androidx.compose.runtime.a.a_2.a) {
      semanticsBlock = FeatureListSemantics(0)
      composerImpl.r(semanticsBlock)
    }
    val listModifier = SemanticsTags.semanticsTag(
      SemanticsModifiers.semantics(paddedModifier, true, semanticsBlock as FeatureListSemantics),
      "corporate_product_package_screen_feature_list"
    )
    val arrangement = androidx.compose.foundation.layout.a.h(Spacing.small)
    val horizontalAlignment = Alignment.Companion.start
    val measurePolicy = androidx.compose.foundation.layout.b.a(arrangement, horizontalAlignment, composerImpl, 0)
    val keyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.T()
    val materialized = ComposedModifierKt.c(composerImpl, listModifier)
    val constructor = ComposeUiNode.Companion.b
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.g)
    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.f)
    Updater.setKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.j)
    Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
    Updater.set(composerImpl, materialized, ComposeUiNode.Companion.d)
    val titleModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
    val title = StringResources.stringResource(composerImpl, CorporateStrings.product_package_features_overview_title)
    val titleStyle = (composerImpl.P(RallyTypographyLocal.local) as RallyTypography).body
    Texts.Text(title, titleModifier, (composerImpl.P(RallyColorsLocal.local) as RallyColors).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0,
      131064)
    composerImpl.O(-1243281197)
    // The rows are not keyed, so rows are matched by position when the list changes.
    for (feature in features) {
      val rowMeasurePolicy = j.a(androidx.compose.foundation.layout.a.h(Spacing.small), Alignment.Companion.centerVertically, composerImpl, 48)
      val rowKeyHash = composerImpl.T.hashCode()
      val rowLocalMap = composerImpl.T()
      val rowMaterialized = ComposedModifierKt.c(composerImpl, emptyModifier)
      val rowConstructor = ComposeUiNode.Companion.b
      composerImpl.D()
      if (composerImpl.S) {
        composerImpl.G(rowConstructor)
      } else {
        composerImpl.p()
      }
      Updater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.g)
      Updater.set(composerImpl, rowLocalMap, ComposeUiNode.Companion.f)
      Updater.setKeyHash(composerImpl, rowKeyHash, ComposeUiNode.Companion.j)
      Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
      Updater.set(composerImpl, rowMaterialized, ComposeUiNode.Companion.d)
      val iconModifier = SizeModifiers.size(emptyModifier, Spacing.iconSize)
      val painter = PainterResources.painterResource((composerImpl.P(RallyIconsLocal.local) as RallyIcons).checkmark, composerImpl, 0)
      val colorsLocal = RallyColorsLocal.local
      val iconColor = (composerImpl.P(colorsLocal) as RallyColors).iconAccent
      // The checkmark is tinted with iconAccent via a color filter, so the row follows the theme
      // color and not the drawable's own color.
      Images.Image(painter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(iconColor, 5), composerImpl, 56, 56)
      val textModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
      val featureText = feature.text
      val featureStyle = (composerImpl.P(RallyTypographyLocal.local) as RallyTypography).body
      Texts.Text(featureText, textModifier, (composerImpl.P(colorsLocal) as RallyColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, featureStyle, composerImpl, 48, 0,
        131064)
      composerImpl.Y(true)
    }
    composerImpl.Y(false)
    if (isBusinessInfoVisible) {
      composerImpl.O(113798248)
      val infoModifier = SemanticsTags.semanticsTag(emptyModifier, "corporate_product_package_screen_business_info_button")
      val infoMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, horizontalAlignment, composerImpl, 0)
      val infoKeyHash = composerImpl.T.hashCode()
      val infoLocalMap = composerImpl.T()
      val infoMaterialized = ComposedModifierKt.c(composerImpl, infoModifier)
      val infoConstructor = ComposeUiNode.Companion.b
      composerImpl.D()
      if (composerImpl.S) {
        composerImpl.G(infoConstructor)
      } else {
        composerImpl.p()
      }
      Updater.set(composerImpl, infoMeasurePolicy, ComposeUiNode.Companion.g)
      Updater.set(composerImpl, infoLocalMap, ComposeUiNode.Companion.f)
      Updater.setKeyHash(composerImpl, infoKeyHash, ComposeUiNode.Companion.j)
      Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
      Updater.set(composerImpl, infoMaterialized, ComposeUiNode.Companion.d)
      Spacers.Spacer(composerImpl, SizeModifiers.size(emptyModifier, Spacing.small))
      val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
      val onBusinessInfoClick = onReadMore.onBusinessInfoClick
      val clickModifier = ClickableModifiers.clickable(fullWidth, true, null, Role(0), onBusinessInfoClick, 10)
      // A null readMoreText still shows the clickable row, only with an empty label.
      val infoText = readMoreText ?: ""
      val infoStyle = (composerImpl.P(RallyTypographyLocal.local) as RallyTypography).body
      Texts.Text(infoText, clickModifier, (composerImpl.P(RallyColorsLocal.local) as RallyColors).textLink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composerImpl, 0, 0,
        131064)
      composerImpl.Y(true)
    } else {
      composerImpl.O(99173626)
    }
    composerImpl.Y(false)
    composerImpl.Y(true)
  } else {
    composerImpl.H()
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = ProductFeaturesRestart(isBusinessInfoVisible, readMoreText, features, onReadMore, changed)
  }
}

public fun FooterText(text: String, composer: androidx.compose.runtime.a, changed: Int) {
  val composerImpl = composer.i(-1401860553)
  // FooterText has one slot; 2 marks the text unchanged, which together with force bit 0 lets the
  // check below skip the whole call.
  val dirty = changed or (if (composerImpl.N(text)) 4 else 2)
  if (composerImpl.q(dirty and 1, (dirty and 3) != 2)) {
    val horizontalPadding = Spacing.medium
    val textModifier = PaddingModifiers.paddingSymmetric(d.a.a, horizontalPadding, 0.0f, 2)
    val textStyle = (composerImpl.P(RallyTypographyLocal.local) as RallyTypography).caption
    // dirty and 0xe passes on only this text's slot, so Text can skip when the footer text is
    // unchanged.
    Texts.Text(text, textModifier, (composerImpl.P(RallyColorsLocal.local) as RallyColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty and 0xe, 0,
      131064)
  } else {
    composerImpl.H()
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = FooterTextRestart(text, changed)
  }
}

public fun CorporateProductPackageScreenInternal(
  paddingValues: PaddingValues,
  state: ProductPackageScreenState,
  callbacks: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  onScrolledToEndChanged: (Boolean) -> Unit,
  composer: androidx.compose.runtime.a,
  changed: Int
) {
  val composerImpl = composer.i(1519301594)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.N(paddingValues)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.N(state) else composerImpl.A(state)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.N(callbacks) else composerImpl.A(callbacks)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    // The callback is compared by identity (A) because lambdas are not checked for equality.
    dirty = dirty or (if (composerImpl.A(onScrolledToEndChanged)) 2048 else 1024)
  }
  if (composerImpl.q(dirty and 1, (dirty and 0x493) != 1170)) {
    val scrollState = ScrollModifiers.rememberScrollState(composerImpl)
    var derived = composerImpl.y()
    val empty = androidx.compose.runtime.a.a_2.a
    if (derived === empty) {
      // The derived state is remembered once per scroll state, so the scrolled-to-end value is
      // only recomputed when scroll position reads change.
      derived = r.e(ScrolledToEndCalculation(scrollState, 0))
      composerImpl.r(derived)
    }
    @Suppress("UNCHECKED_CAST")
    val isScrolledToEnd = derived as State<Boolean>
    // Wrapping the callback in updated state lets the effect call the newest lambda without
    // restarting when only the lambda changes.
    val currentCallback = r.m(onScrolledToEndChanged, composerImpl)
    val value = isScrolledToEnd.value
    val invalid = composerImpl.N(currentCallback)
    var effect = composerImpl.y()
    if (invalid || effect === empty) {
      // Reports every change of the scrolled-to-end flag to the latest callback.
      val block: suspend CoroutineScope.() -> Unit = {
        currentCallback.value(isScrolledToEnd.value)
      }
      effect = block
      composerImpl.r(effect)
    }
    @Suppress("UNCHECKED_CAST")
    Effects.LaunchedEffect(composerImpl, value, effect as suspend CoroutineScope.() -> Unit)
    val emptyModifier = d.a.a
    val scrollModifier = ScrollModifiers.verticalScroll(PaddingModifiers.padding(emptyModifier, paddingValues).o(SizeModifiers.fillWholeMaxSize), scrollState)
    val measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.h(Spacing.large), Alignment.Companion.start, composerImpl, 0)
    val keyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.T()
    val materialized = ComposedModifierKt.c(composerImpl, scrollModifier)
    val constructor = ComposeUiNode.Companion.b
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.g)
    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.f)
    Updater.setKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.j)
    Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
    Updater.set(composerImpl, materialized, ComposeUiNode.Companion.d)
    if (state.content.isLoading) {
      composerImpl.O(-1705944662)
      // The weight must be above zero; 1.0 always passes, so the loading indicator fills the
      // remaining height.
      if (!(1.0f > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
      }
      LoadingIndicators.LoadingIndicator(0, 0, composerImpl,
        SemanticsTags.semanticsTag(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
          "corporate_product_package_screen_loading_indicator"))
      composerImpl.Y(false)
    } else {
      composerImpl.O(-1705937733)
      val shifted = dirty shr 3
      // The shift moves state and callbacks from slots 2-3 down to slots 1-2; or-ing 8 marks state
      // stability unknown, so ProductPackagesContent compares it by identity.
      ProductPackagesContent(state, callbacks, composerImpl, (shifted and 0x70) or ((shifted and 0xe) or 8))
      composerImpl.Y(false)
    }
    // A trailing spacer adds bottom space after the content and then closes the scroll column
    // node.
    LayoutHelpers.spacerThenEndNode(emptyModifier, Spacing.medium, composerImpl, true)
  } else {
    composerImpl.H()
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = ScreenInternalRestart(paddingValues, state, callbacks, onScrolledToEndChanged, changed, 0)
  }
}

/**
 * Top-level screen: a scaffold with a collapsing top bar, a bottom bar and a body that share one
 * scrolled-to-end flag.
 */
public fun CorporateProductPackageVariantAScreen(
  callback: `CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4`,
  state: ProductPackageScreenState,
  sheetState: SheetState,
  event: RallyBottomSheetEvent?,
  createAccountConfirmationSheetState: CreateAccountConfirmationSheetState,
  modifier: d?,
  composer: androidx.compose.runtime.a?,
  changed: Int
) {
  val composerImpl = composer!!.i(-622073708)
  // Or-ing 0x30000 marks the modifier slot as unchanged, since the screen never uses the passed
  // modifier.
  val dirty = changed or (if (composerImpl.N(callback)) 4 else 2) or (if (composerImpl.A(state)) 32 else 16) or
    (if (composerImpl.A(sheetState)) 256 else 128) or
    (if (composerImpl.d(event?.ordinal ?: -1)) 2048 else 1024) or
    (if (composerImpl.N(createAccountConfirmationSheetState)) 16384 else 8192) or 0x30000
  val usedModifier: d?
  if (composerImpl.q(dirty and 1, (0x12493 and dirty) != 74898)) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(androidx.compose.material3.a.b(composerImpl), composerImpl, 14)
    var scrolledState = composerImpl.y()
    val empty = androidx.compose.runtime.a.a_2.a
    if (scrolledState === empty) {
      // The flag starts false, so the bottom bar treats the content as not yet scrolled to the end
      // until the body reports otherwise.
      scrolledState = r.g(false)
      composerImpl.r(scrolledState)
    }
    @Suppress("UNCHECKED_CAST")
    val isScrolledToEnd = scrolledState as MutableState<Boolean>
    val callbackChanged = (dirty and 0xe) == 4
    var onBack = composerImpl.y()
    // The back action is rebuilt only when the callback changes; bit value 4 in the first slot
    // means it changed.
    if (callbackChanged || onBack === empty) {
      onBack = BackPressAction(callback, 1)
      composerImpl.r(onBack)
    }
    // The first argument false leaves the handler disabled, so this call does not intercept back
    // presses.
    BackHandlers.BackHandler(false, onBack as BackPressAction, composerImpl, 0, 1)
    val nestedScrollConnection = scrollBehavior.nestedScrollConnection
    val emptyModifier = d.a.a
    Scaffolds.Scaffold(
      SemanticsTags.semanticsTag(androidx.compose.ui.input.nestedscroll.b.a(emptyModifier, nestedScrollConnection, null),
        "corporate_product_package_screen_content"),
      ComposableLambdas.rememberComposableLambda(-2110699448, TopBarContent(scrollBehavior, state, callback, 0), composerImpl),
      ComposableLambdas.rememberComposableLambda(-349482777, BottomBarContent(state, callback, isScrolledToEnd), composerImpl),
      null, 0, 0L, 0L, null,
      ComposableLambdas.rememberComposableLambda(-1099492930,
        ScreenBodyContent(state, callback, sheetState, event, createAccountConfirmationSheetState, isScrolledToEnd), composerImpl),
      composerImpl,
      100663728, 248)
    usedModifier = emptyModifier
  } else {
    composerImpl.H()
    // On skip the caller's modifier is kept for the restart; after composing, the empty modifier
    // is stored.
    usedModifier = modifier
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = ScreenRestart(callback, state, sheetState, event, createAccountConfirmationSheetState, usedModifier, changed)
  }
}

/**
 * Footer with optional animated top content, the terms text or terms checkbox, and the submit
 * button.
 */
public fun ProductPackageFooter(
  terms: TermsAndConditions,
  isSubmitEnabled: Boolean,
  submitButtonText: String,
  onSubmit: () -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onLinkClick: (String) -> Unit,
  showTopContent: Boolean,
  modifier: d,
  composer: androidx.compose.runtime.a,
  changed: Int
) {
  val composerImpl = composer.i(-1364617048)
  val dirty = changed or (if (composerImpl.N(terms)) 4 else 2) or (if (composerImpl.a(isSubmitEnabled)) 32 else 16) or
    (if (composerImpl.N(submitButtonText)) 256 else 128) or
    (if (composerImpl.A(onSubmit)) 2048 else 1024) or (if (composerImpl.A(onCheckedChange)) 16384 else 8192) or
    (if (composerImpl.A(onLinkClick)) 131072 else 65536) or
    (if (composerImpl.a(showTopContent)) 1048576 else 524288) or (if (composerImpl.N(modifier)) 8388608 else 4194304)
  // 0x492493 keeps the changed bit of all eight slots; 4793490 means none changed.
  if (composerImpl.q(dirty and 1, (0x492493 and dirty) != 4793490)) {
    // The terms HTML is parsed again on every composition that is not skipped; links get the
    // textLink color and plain text textSecondary.
    val spanned = HtmlText.fromHtml(HtmlText.prepareHtml(terms.htmlText))
    val colorsLocal = RallyColorsLocal.local
    val termsText = HtmlText.toAnnotatedString(spanned, (composerImpl.P(colorsLocal) as RallyColors).textLink,
      (composerImpl.P(colorsLocal) as RallyColors).textSecondary, false)
    val measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.h(Spacing.small), Alignment.Companion.start, composerImpl, 0)
    val keyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.T()
    val materialized = ComposedModifierKt.c(composerImpl, modifier)
    val constructor = ComposeUiNode.Companion.b
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.g)
    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.f)
    Updater.setKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.j)
    Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
    Updater.set(composerImpl, materialized, ComposeUiNode.Companion.d)
    AnimatedVisibilityKt.c(showTopContent, null, null, null, null, FooterComposableSingletons.topContent, composerImpl,
      0x180006 or ((dirty shr 15) and 0x70), 30)
    val checkbox = terms.checkbox
    // Without a checkbox the button follows only isSubmitEnabled.
    val buttonState = when (isSubmitEnabled) {
      // With a checkbox present, submitting also needs the box ticked; for example enabled with an
      // unticked box gives DISABLED.
      true -> checkbox?.let {
        when (it.isChecked) {
          true -> RallyButtonState.ENABLED
          false -> RallyButtonState.DISABLED
        }
      } ?: RallyButtonState.ENABLED
      false -> RallyButtonState.DISABLED
    }
    TermsAndSubmitButton(termsText, onCheckedChange, onSubmit, onLinkClick, buttonState, submitButtonText, checkbox, null, composerImpl,
      ((dirty shl 9) and 0x70000) or (((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0x1c00)))
    composerImpl.Y(true)
  } else {
    composerImpl.H()
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = FooterRestart(terms, isSubmitEnabled, submitButtonText, onSubmit, onCheckedChange, onLinkClick, showTopContent, modifier, changed)
  }
}

public fun TermsAndSubmitButton(
  termsText: androidx.compose.ui.text.b,
  onCheckedChange: (Boolean) -> Unit,
  onSubmit: () -> Unit,
  onLinkClick: (String) -> Unit,
  state: RallyButtonState,
  submitButtonText: String,
  checkbox: TermsAndConditions.Checkbox?,
  modifier: d?,
  composer: androidx.compose.runtime.a,
  changed: Int
) {
  val composerImpl = composer.i(17131746)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.N(termsText)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.A(onCheckedChange)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composerImpl.A(onSubmit)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.A(onLinkClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composerImpl.d(state.ordinal)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.N(submitButtonText)) 131072 else 65536)
  }
  // Or-ing 0xc00000 marks the modifier slot unchanged, because the passed modifier is not applied.
  val dirtyAll = (if ((0x180000 and changed) == 0) dirty or (if (composerImpl.N(checkbox)) 1048576 else 524288) else dirty) or 0xc00000
  val usedModifier: d?
  if (composerImpl.q(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
    val horizontalPadding = Spacing.medium
    val measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.h(horizontalPadding), Alignment.Companion.start, composerImpl, 0)
    val keyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.T()
    val emptyModifier = d.a.a
    val materialized = ComposedModifierKt.c(composerImpl, emptyModifier)
    val constructor = ComposeUiNode.Companion.b
    composerImpl.D()
    if (composerImpl.S) {
      composerImpl.G(constructor)
    } else {
      composerImpl.p()
    }
    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.g)
    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.f)
    Updater.setKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.j)
    Updater.reconcile(composerImpl, ComposeUiNode.Companion.k)
    Updater.set(composerImpl, materialized, ComposeUiNode.Companion.d)
    // Without a checkbox the terms show as plain text and onCheckedChange is never called.
    if (checkbox == null) {
      composerImpl.O(-383159324)
      TermsTexts.TermsText(termsText, onLinkClick,
        PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), horizontalPadding, 0.0f, 2), composerImpl,
        (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70))
      composerImpl.Y(false)
    } else {
      composerImpl.O(-382883176)
      TermsCheckboxes.TermsCheckbox(checkbox.isChecked, termsText, onCheckedChange, onLinkClick,
        SemanticsTags.semanticsTag(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), horizontalPadding, 0.0f, 2),
          "corporate_product_package_screen_terms_checkbox"),
        composerImpl, (dirtyAll and 0x1c00) or ((dirtyAll shl 3) and 0x3f0))
      composerImpl.Y(false)
    }
    RallyButton(submitButtonText,
      SemanticsTags.semanticsTag(PaddingModifiers.paddingSymmetric(emptyModifier, horizontalPadding, 0.0f, 2), "corporate_product_package_screen_submit_button"),
      onSubmit, state, null, composerImpl, ((dirtyAll shr 15) and 0xe) or (dirtyAll and 0x380) or ((dirtyAll shr 3) and 0x1c00), 16)
    composerImpl.Y(true)
    usedModifier = emptyModifier
  } else {
    composerImpl.H()
    usedModifier = modifier
  }
  val scope = composerImpl.a0()
  if (scope != null) {
    scope.d = TermsAndSubmitButtonRestart(termsText, onCheckedChange, onSubmit, onLinkClick, state, submitButtonText, checkbox, usedModifier, changed)
  }
}
