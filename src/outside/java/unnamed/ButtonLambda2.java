/*
 * Serves as one Function2, taking a Composer and change flags, for two different composables
 * chosen by kind, which each constructor fixes. Kind 0 (the banner constructor) draws a bordered,
 * padded, rounded button whose label comes from BannerButtonContent and whose click runs onClick.
 * Kind 1 forwards the captured screen state, route factory, callback and onClick to
 * JoinExistingAccountScreen. The fields are untyped shared slots, so invoke casts each one back
 * according to kind.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ButtonLambda2 implements Function2 {
    /**
     * 0 selects the banner button and 1 the join-account screen; any value other than 0 takes the
     * default branch.
     */
    public final int kind;
    public final Object model;
    public final Object target;
    public final Object extra;
    public final Function0 onClick;

    public ButtonLambda2(BannerStyle bannerStyle, androidx.compose.ui.Modifier modifier, Function0 function, String textStringRes) {
        kind = 0;
        this.model = bannerStyle;
        this.target = modifier;
        this.onClick = function;
        this.extra = textStringRes;
    }

    public ButtonLambda2(CorporateExistingAccountFirstStepScreenState corporateExistingAccountFirstStepScreenState, UriPatternRouteFactory uriPatternRouteFactory, Function1 function12, Function0 function0, int b) {
        kind = 1;
        model = corporateExistingAccountFirstStepScreenState;
        target = uriPatternRouteFactory;
        extra = function12;
        onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                BannerStyle bannerStyle = (BannerStyle) this.model;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                String textStringRes = (String) this.extra;
                androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // The first argument is false only when the low two bits of changed equal 2:
                // changed = 2 passes false and 0, while changed = 1 passes true and 1. When
                // shouldExecute returns false, the group is skipped through skipToGroupEnd.
                if (content.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The border is 1 unit wide and uses the style's borderColor.
                    StrokeSpec border = StrokeSpecs.of(1, bannerStyle.borderColor);
                    // A new MutableInteractionSource is made only when rememberedValue() returns the a_2.a marker, and it is
                    // then passed to r. Otherwise the object from rememberedValue() is reused.
                    Object remembered = content.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        content.updateRememberedValue(remembered);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    // Interaction handling with DefaultIndication is attached first, and padding
                    // then wraps it, using the banner's start and top paddings and zero end and
                    // bottom.
                    androidx.compose.ui.Modifier paddedModifier = ComposeCalls.padding(InteractionModifiers.withInteraction(modifier, interactionSource, DefaultIndication.INSTANCE), BannerKt.startPadding, BannerKt.topPadding, 0.0F, 0.0F, 12);
                    RoundedShape shape = ShapeFactory.rounded(DimensionTokens.dimens.corners.medium);
                    float f = 8;
                    // Sets eight units of inner padding on each of the four sides.
                    ContentPadding padding = new ContentPadding(f, f, f, f);
                    // The button content is a composable lambda around BannerButtonContent, which
                    // receives the same style and text.
                    ComposableLambdaImpl buttonContent = ComposableLambdas2.composableLambda(1136952533, new BannerButtonContent(bannerStyle, textStringRes), content);
                    androidx.compose.material3.c.c(this.onClick, paddedModifier, false, shape, null, border, padding, interactionSource, buttonContent, content, 918552576, 52);
                } else {
                    content.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch ignores p2 and always derives its flags from the constant 9.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                JoinExistingAccountScreenKt.JoinExistingAccountScreen(
                        (CorporateExistingAccountFirstStepScreenState) this.model,
                        (UriPatternRouteFactory) this.target,
                        (Function1) this.extra,
                        this.onClick,
                        (androidx.compose.runtime.Composer) p1,
                        i2);
                return Unit.INSTANCE;
            }
        }
    }
}
