package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel.CorporateOrganizationQueryViewModel;

/**
 * Deferred action whose meaning depends on kind. Kind 0 forwards the two values of a selected
 * organization to the view model. Any other kind passes a class and a set to a static Braze events
 * call and returns its result.
 */
public final class OrganizationQueryAction implements Function0 {
    public final int kind;
    public final Object target;

    public final Object innerTarget;

    public OrganizationQueryAction(int kind, Object target, Object innerTarget) {
        this.kind = kind;
        this.target = target;
        this.innerTarget = innerTarget;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // target and innerTarget must hold the types that this kind expects, otherwise the
                // casts throw ClassCastException.
                CorporateOrganizationQueryViewModel corporateViewModel = (CorporateOrganizationQueryViewModel) target;
                OrganizationQueryEvent.Selected selection = (OrganizationQueryEvent.Selected) innerTarget;
                corporateViewModel.onOrganizationSelected(selection.first, selection.second);
                return Unit.INSTANCE;
        }
        Class type = (Class) target;
        Set set = (Set) innerTarget;
        return com.braze.events.b.a(type, set);
    }
}
