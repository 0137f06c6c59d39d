/*
 * Inflates the migration terms layout through DataBindingUtil and exposes its view model. Concrete
 * subclasses must implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel;

/**
 * Binding of layout fragment_migration_terms_and_conditions, whose one variable is the screen's
 * view model.
 */
public abstract class MigrationTermsAndConditionsBinding extends ViewDataBinding {
    public MigrationTermsAndConditionsViewModel mviewModel;

    /**
     * The base class receives the component, root view and observed-field count unchanged.
     */
    protected MigrationTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public MigrationTermsAndConditionsViewModel getViewModel() {
        return this.mviewModel;
    }

    /**
     * Left abstract, so each concrete binding decides how assigning the view model updates its
     * views.
     */
    public abstract void setViewModel(MigrationTermsAndConditionsViewModel viewModel);

    public static MigrationTermsAndConditionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to this type by the
        // assignment; the layout must be a data binding layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_migration_terms_and_conditions, root, attachToRoot);
    }
}
