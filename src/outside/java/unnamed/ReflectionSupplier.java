/*
 * Returns one of two values by stored variant. Variant 0 returns BrazeInAppMessageManager.r(). Any
 * other variant builds a new SealedClassInfo for ActionModels.ActionModel from the serial name
 * shown, its two subclasses and their serializers.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionSupplier implements Function0 {
    public final int variant;

    public ReflectionSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeInAppMessageManager.r();
            default:
                KClass<ActionModels.ActionModel> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ActionModels.ActionModel.class);
                // Subclasses and serializers are listed in the same order, primary then secondary,
                // so a change to one array needs the matching change to the other.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(ActionModels.PrimaryModel.class),
                        Reflection.getOrCreateKotlinClass(ActionModels.SecondaryModel.class)};
                ModelSerializer[] serializers = {PrimaryModelSerializer.INSTANCE, SecondaryModelSerializer.INSTANCE};
                return new SealedClassInfo<>("kotlinx.datetime.DateTimeUnit.DateBased", orCreateKotlinClass, subclasses, serializers);
        }
    }
}
