/*
 * Bundles three Compose content lambdas behind one Function2, chosen by the variant number.
 * Variant 0 draws a top bar for a product package screen, 1 builds drawer content from
 * ModalDrawerContentLambda and hands it with palette colours to a material3 call, and any other
 * value calls PromotionsSection. The three stored objects are cast to different types per variant,
 * so the objects passed in must match that variant's expected order. Each invoke receives a
 * Composer and an int of change flags and returns Unit.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
import net.quarotro.android.homemap.ui.ModalDrawerContentLambda;
import net.quarotro.android.promotions.ui.PromotionsOverviewScreenKt;
import net.quarotro.rally.components.TopBarMode;

public final class ComposeLambda4 implements Function2 {
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The variant comes last in the parameter list but picks the branch; a variant other than 0 or
     * 1 runs the promotions branch, so the objects must then be PromotionsData, Modifier and
     * Function0 or the casts fail.
     */
    public ComposeLambda4(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior = (TopAppBarScrollBehavior) this.first;
                ProductPackageScreenState productPackageScreenState = (ProductPackageScreenState) this.second;
                final CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 corporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 = (CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4) this.third;
                Composer composer = (Composer) obj;
                // Unboxing here means a null flags value throws NullPointerException.
                int flags = (Integer) obj2;
                // Skips the content when nothing has changed.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The title is read from the screen state each time this branch runs, with
                    // TopBarMode.Dynamic fixed for it.
                    TopBarConfig.Text text = new TopBarConfig.Text(productPackageScreenState.title, TopBarMode.Dynamic);
                    boolean z = composer.changedInstance(corporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4);
                    Object y = composer.rememberedValue();
                    // A new click handler is stored only when the nav-graph object differs from
                    // the one seen at the last run or nothing is remembered yet; otherwise the
                    // stored handler is reused across recompositions.
                    if (z || y == Composer.Companion.getEmpty()) {
                        NavigationIconClick navigationIconClick = new NavigationIconClick();
                        y = navigationIconClick;
                        composer.updateRememberedValue(y);
                    }
                    Function0 function0 = (Function0) y;
                    // The trailing icon takes its image from AccountIconCache through the
                    // composer, its description from a string resource, and its click from the
                    // nav-graph object's onIconClick.
                    TopBarKt2.TopBar(exitUntilCollapsedScrollBehavior, text, false, function0,
                            new TopBarTrailingIcon(((AccountIconResources) composer.consume(AccountIconCache.cache)).icon3dProductCompanyCars,
                                    StringResource.stringRes(ProductStringIds.product_package_top_bar_icon_content_description, composer, 0),
                                    corporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4.onIconClick),
                            composer, 0, 0);
                } else {
                    // Skipping keeps the group's earlier output, so TopBar is not called at all on
                    // this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.material3.e state = (androidx.compose.material3.e) this.first;
                final KeyValueStore keyValueStore = (KeyValueStore) this.second;
                final DrawerActions drawerActions = (DrawerActions) this.third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Same gate as variant 0: with flags 2 the test (flags & 3) != 2 is false, while
                // flags 0 or 1 make it true; the result also depends on flags & 1 and the
                // composer's own state.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PaletteLocal paletteLocal = LocalColorPalette.getLocalColorPalette();
                    // Surface and on-surface colours both come from the same palette composition
                    // local, consumed twice.
                    long j = ((ThemeColors) composer.consume(paletteLocal)).surface;
                    long j2 = ((ThemeColors) composer.consume(paletteLocal)).onSurface;
                    // The drawer content lambda is remembered with the state, store and actions
                    // captured, so the composer can keep one lambda object between recompositions.
                    ComposableLambdaImpl composableLambdaImpl = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(849476012, true, new ModalDrawerContentLambda(state, keyValueStore, drawerActions), composer, 54);
                    androidx.compose.material3.r.c(state, null, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), j, j2, 0.0f, null,
                            composableLambdaImpl, composer, 12583296);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PromotionsData data = (PromotionsData) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are not forwarded; the section always receives
                // updateChangedFlags(1).
                PromotionsOverviewScreenKt.PromotionsSection(data, modifier, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the promotions branch: it fixes the variant at 2, and its final int argument
     * is not stored.
     */
    public ComposeLambda4(PromotionsData data, androidx.compose.ui.Modifier modifier, Function0 action, int i) {
        this.variant = 2;
        this.first = data;
        this.second = modifier;
        this.third = action;
    }
}
