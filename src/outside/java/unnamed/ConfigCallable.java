/*
 * Function0 whose result depends on variant. Variants 0, 3 and any value above 3 return the
 * results of static Braze calls. Variant 1 returns Unit. Variant 2 builds a sealed class
 * description for kotlinx.datetime.DateTimeUnit.
 */
package unnamed;

import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class ConfigCallable implements Function0 {
    public final int variant;

    public ConfigCallable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                return BrazeInAppMessageManager.m();
            case 1:
                unit = Unit.INSTANCE;
                break;
            case 2:
                KClass kClassGetOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(ActionModels.class);
                // Subclasses and serializers are paired by index: DayBased with DaysSerializer,
                // MonthBased with MonthsSerializer, TimeBased with NanosecondsSerializer.
                // Reordering one array without the other would mismatch them.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ActionModels.DayBased.class), Reflection.getOrCreateKotlinClass(ActionModels.MonthBased.class), Reflection.getOrCreateKotlinClass(ActionModels.TimeBased.class)};
                KSerializer[] kSerializerArr = {DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE, NanosecondsSerializer.INSTANCE};
                // A new SealedClassInfo is built on each call; nothing is cached.
                return new SealedClassInfo<>("kotlinx.datetime.DateTimeUnit", kClassGetOrCreateKotlinClass, subclasses, kSerializerArr);
            case 3:
                return UriAction.h();
            default:
                return com.braze.requests.i.n();
        }
        return unit;
    }
}
