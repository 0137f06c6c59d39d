package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.quarotro.android.mvvm.multifactorverification.contanier.verification.NextButtonViewModel;

/**
 * Binding of mfv_next_button: the next button and the NextButtonViewModel that gives its enabled
 * state and click. One observed field, the view model's enabled LiveData.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton nextButton;

    @Nullable
    protected NextButtonViewModel viewModel;

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton nextButton) {
        super(bindingComponent, root, 1);
        this.nextButton = nextButton;
    }

    public abstract void setState(@Nullable NextButtonViewModel viewModel);
}
