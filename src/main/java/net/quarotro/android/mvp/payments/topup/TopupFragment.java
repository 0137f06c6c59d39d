/*
 * Fragment for the top-up screen. It inflates its layout through data binding, builds its
 * presenter from a factory with itself as the argument, and switches the next button between an
 * arrow icon and a spinner. showProgress and hideProgress make that switch and record it in
 * inProgress. The presenter is initialized in onViewCreated and again on each onResume, and its
 * wait list is stopped on each onPause.
 */
package net.quarotro.android.mvp.payments.topup;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import unnamed.ColorResources;
import androidx.databinding.DataBindingUtil;
import unnamed.DrawableResources2;
import unnamed.FileSelectionListener;
import unnamed.FragmentSignupTopupBinding;
import unnamed.LayoutResourceIds2;
import unnamed.Logger2;
import unnamed.LegacyTracker;
import unnamed.StringResourceIds5;
import unnamed.StringResourceIds;
import unnamed.TopupFragmentBase;

public class TopupFragment extends TopupFragmentBase implements FileSelectionListener {
    public FragmentSignupTopupBinding binding;

    /**
     * Set by showProgress and cleared by hideProgress. A second showProgress while it is true only
     * logs a message and then runs through again.
     */
    public boolean inProgress;

    public LegacyTracker analytics;

    public TopupPagePresenter.TopupPagePresenterFactory presenterFactory;
    public TopupPagePresenter presenter;

    public final void hideProgress() {
        // Restores the arrow icon and clickability; visibility 8 is View.GONE, which hides the
        // spinner.
        this.binding.nextButton.setImageResource(DrawableResources2.ic_next_arrow_2);
        this.binding.nextButton.setClickable(true);
        this.binding.progressBar.setVisibility(8);
        this.inProgress = false;
    }

    public final void showProgress() {
        if (this.inProgress) {
            Logger2.forest.logMessage("Progress already started.", new Object[0]);
        }
        this.inProgress = true;
        // Tints the button neutral, clears its icon with resource 0 and blocks clicks while the
        // spinner, at visibility 0 (View.VISIBLE), is shown.
        this.binding.nextButton.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(ColorResources.color_background_neutral_50)));
        this.binding.nextButton.setImageResource(0);
        this.binding.nextButton.setClickable(false);
        this.binding.progressBar.setVisibility(0);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // presenterFactory must be set before the view is created because the presenter is built
        // first. The binding is then given this fragment as its fragment variable.
        this.presenter = this.presenterFactory.create(this);
        FragmentSignupTopupBinding fragmentSignupTopupBinding = (FragmentSignupTopupBinding) DataBindingUtil.inflate(layoutInflater, LayoutResourceIds2.fragment_signup_topup, viewGroup, false, null);
        this.binding = fragmentSignupTopupBinding;
        fragmentSignupTopupBinding.setFragment(this);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // The presenter's requests are stopped on pause and started again by initialize in onResume.
        this.presenter.getWaitList().stop();
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // On first display initialize runs twice, once from onViewCreated and again here, because
        // onResume follows onViewCreated.
        this.presenter.initialize();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The consent string is a format resource filled with the app name, and both are read from
        // the view's resources.
        this.binding.consentText.setText(view.getResources().getString(StringResourceIds5.signup_reg_payment_method_consent_text, view.getResources().getString(StringResourceIds.app_name)));
        this.presenter.initialize();
        // The event is sent with a lambda that adds nothing to it.
        this.analytics.trackEvent("Topup Screen Viewed", event -> kotlin.Unit.INSTANCE);
    }
}
