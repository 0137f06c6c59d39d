/*
 * Binds a migration terms-and-conditions layout to its view model. It captures the layout's views,
 * watches three LiveData sources (submitting, welcome data and loading), and pushes their values
 * into text, visibility, checked state and enabled state. onFieldChange, setViewModel and
 * invalidateAll record changes as bits in mDirtyFlags, and each of them leads to requestRebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * view groups whose bits are set. The checkbox and next button report back through onToggled and
 * onIndexSelected, which act on the current view model and do nothing while it is null.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.quarotro.android.epclient.web.data.welcome.ShowMarketOptIn;
import net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click and toggle callbacks itself, so the listener objects built in the
 * constructor route their events back into this binding.
 */
public final class MigrationTermsBinding extends MigrationTermsAndConditionsBinding implements ClickHandler.ClickCallback, CheckedChangeForwarder.ToggleListener {
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array. Slots 15 and 16 become the separator fields; slots 14 and 17 are looked up but kept
     * in no field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 16, which
     * still reaches every refresh branch in executeBindings. It is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ProgressBar mldProgress;
    @NonNull
    public final CheckBox mldOptInText;
    @NonNull
    public final Button mldContent;
    @NonNull
    public final LinearLayout mldOptInContainer;
    @NonNull
    public final View mldSeparatorBottomLine;
    @NonNull
    public final View mldSeparatorTopLine;
    @NonNull
    public final TextView mldSecondarySummary;
    @NonNull
    public final TextView mldSplitPaymentInfoText;
    @NonNull
    public final TextView mldSplitSummary;
    @NonNull
    public final TextView mldSummary;
    @NonNull
    public final TextView mldSummaryTitle;
    @NonNull
    public final TextView mldTitle;
    @NonNull
    public final TextView mldTermsText;
    @NonNull
    public final TextView mldHeaderText;
    /**
     * Built with id 2 and routed to onIndexSelected. It is attached to the next button only when
     * bit 16 is dirty.
     */
    public final ClickHandler onNextClickListener;
    /**
     * Built with id 1 and routed to onToggled for the opt-in checkbox.
     */
    public final CheckedChangeForwarder onToggleListener;
    
    static {
    	sViewsWithIds = new SparseIntArray();
    	sViewsWithIds.put(R.id.iv_header_logo, 14);
    	sViewsWithIds.put(R.id.separator_top_line, 15);
    	sViewsWithIds.put(R.id.separator_bottom_line, 16);
        sViewsWithIds.put(R.id.next_button_container, 17);
    }

    public MigrationTermsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 18 views (slots 0 to 17) from the inflated hierarchy and uses
        // sViewsWithIds for the views it finds by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private MigrationTermsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 given to the superclass is the number of LiveData registration slots (0, 1 and 2)
        // used in executeBindings.
        super(bindingComponent, view, 3);
        this.mldProgress = (ProgressBar) bindings[13];
        this.mldOptInText = (CheckBox) bindings[10];
        this.mldContent = (Button) bindings[12];
        this.mldOptInContainer = (LinearLayout) bindings[9];
        this.mldSeparatorBottomLine = (View) bindings[16];
        this.mldSeparatorTopLine = (View) bindings[15];
        this.mldSecondarySummary = (TextView) bindings[5];
        this.mldSplitPaymentInfoText = (TextView) bindings[6];
        this.mldSplitSummary = (TextView) bindings[4];
        this.mldSummary = (TextView) bindings[11];
        this.mldSummaryTitle = (TextView) bindings[3];
        this.mldTitle = (TextView) bindings[7];
        this.mldTermsText = (TextView) bindings[8];
        this.mldHeaderText = (TextView) bindings[2];
        // Clears the tags of every captured view once the view is held in a field.
        this.mldProgress.setTag(null);
        this.mldOptInText.setTag(null);
        this.mldContent.setTag(null);
        this.mldOptInContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mldSecondarySummary.setTag(null);
        this.mldSplitPaymentInfoText.setTag(null);
        this.mldSplitSummary.setTag(null);
        this.mldSummary.setTag(null);
        this.mldSummaryTitle.setTag(null);
        this.mldTitle.setTag(null);
        this.mldTermsText.setTag(null);
        this.mldHeaderText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(view);
        this.onNextClickListener = new ClickHandler(this, 2);
        this.onToggleListener = new CheckedChangeForwarder(this, 1);
        // Sets the listener bit and requests the first rebind, so views and listeners are filled
        // on the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void onIndexSelected(int id) {
        // The id is not consulted. With a view model, the tap is logged through its tracker and
        // then completeMigration is called; with none bound, the tap is dropped.
        MigrationTermsAndConditionsViewModel model = this.mviewModel;
        if (model != null) {
            model.getMigrationEventTracker().getAppTracker().trackEvent("Welcome Next Tapped", new IgnoreReceiver());
            model.completeMigration();
        }

    }
    
    @Override
    public final void onToggled(int id, boolean checked) {
        // Copies the checkbox state into termsAccepted. executeBindings also sets this checkbox
        // from the opt-in toggle status, so a bound change of that status arrives here as well.
        MigrationTermsAndConditionsViewModel model = this.mviewModel;
        if (model != null) {
            model.getTermsAccepted().setValue(checked);
        }

    }

    @Override
	public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change reported while the views are
        // being updated then sets new bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MigrationTermsAndConditionsViewModel model = this.mviewModel;
        boolean notSubmitting;
        String title;
        String splitSummary;
        String splitPaymentInfo;
        boolean hasSecondarySummary;
        boolean hasSplitPaymentInfo;
        boolean shouldShowMarketOptIn;
        boolean toggleStatus;
        String summaryText;
        String toggleText;
        String secondarySummary;
        RxBusHolder indexTracker;
        boolean notLoading;
        String header;
        String terms;
        boolean submitting;
        int titleVisibility;
        // Bits: 1 submitting, 2 welcome data, 4 loading, 8 view model, 16 listeners
        if ((31L & dirtyFlags) != 0L) {
            // Mask 25 covers the submitting, view model and listener bits. After invalidateAll the
            // flags are 16, and 16 & 25 = 16, so this branch runs.
            if ((dirtyFlags & 25L) != 0L) {
                androidx.lifecycle.LiveData submittingData;
                if (model != null) {
                    submittingData = model.isSubmitting();
                } else {
                    submittingData = null;
                }

                // Slot 0 ties this LiveData to onFieldChange case 0, which sets bit 1.
                this.updateLiveDataRegistration(0, submittingData);
                // safeUnbox turns a null value into false, so a missing view model or unset value
                // leaves the button enabled and the progress hidden.
                boolean submittingValue = ViewDataBinding.safeUnbox(submittingData != null ? (Boolean) submittingData.getValue() : null);
                if (submittingValue) {
                    submitting = true;
                } else {
                    submitting = false;
                }
                notSubmitting = !submittingValue;
            } else {
                notSubmitting = false;
                submitting = false;
            }

            // Mask 26 covers the welcome data, view model and listener bits.
            long welcomeFlags = dirtyFlags & 26L;
            if (welcomeFlags != 0L) {
                androidx.lifecycle.LiveData welcomeLiveData;
                if (model != null) {
                    welcomeLiveData = model.getWelcomeData();
                    // The link tracker is read together with the welcome data, so the terms text
                    // and its link handling refresh together.
                    indexTracker = model.getLinkClickTracker();
                } else {
                    welcomeLiveData = null;
                    indexTracker = null;
                }

                // Slot 1 ties this LiveData to onFieldChange case 1, which sets bit 2.
                this.updateLiveDataRegistration(1, welcomeLiveData);
                WelcomeUiModel welcome;
                if (welcomeLiveData != null) {
                    welcome = (WelcomeUiModel) welcomeLiveData.getValue();
                } else {
                    welcome = null;
                }
                ShowMarketOptIn marketOptIn;
                if (welcome != null) {
                    header = welcome.getTitle();
                    secondarySummary = welcome.getCreditBalance();
                    marketOptIn = welcome.getHasMarketingConsent();
                    title = welcome.getTermsInfo();
                    splitSummary = welcome.getCreditTitle();
                    splitPaymentInfo = welcome.getCreditBody();
                    terms = welcome.getTerms();
                    List<String> welcomeMessageList = welcome.getBodyList();
                    if (welcomeMessageList != null) {
                        // Joins the body lines with newlines and no limit (-1), so ["A", "B"]
                        // becomes "A\nB" and the "..." truncation text is never used.
                        summaryText = CollectionsKt.joinToString(welcomeMessageList, "\n", "", "", -1, "...", null);
                    } else {
                        summaryText = null;
                    }
                } else {
                    summaryText = null;
                    header = null;
                    secondarySummary = null;
                    marketOptIn = null;
                    title = null;
                    splitSummary = null;
                    splitPaymentInfo = null;
                    terms = null;
                }

                // The secondary summary and split info count as present for any non-null string,
                // even an empty one. The title below is instead hidden for both null and empty
                // text.
                hasSecondarySummary = secondarySummary != null;
                boolean empty = TextUtils.isEmpty(title);
                hasSplitPaymentInfo = splitPaymentInfo != null;
                if (welcomeFlags != 0L) {
                    dirtyFlags |= empty ? 64L : 32L;
                }

                // Without opt-in data, the checkbox is unchecked and its container is hidden.
                if (marketOptIn != null) {
                    toggleText = marketOptIn.toggleText;
                    shouldShowMarketOptIn = marketOptIn.shouldShowMarketOptIn;
                    toggleStatus = marketOptIn.getToggleStatus();
                } else {
                    toggleStatus = false;
                    toggleText = null;
                    shouldShowMarketOptIn = false;
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so a null or "" terms info hides mldTitle.
                if (empty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                summaryText = null;
                indexTracker = null;
                header = null;
                secondarySummary = null;
                toggleStatus = false;
                title = null;
                splitSummary = null;
                splitPaymentInfo = null;
                terms = null;
                toggleText = null;
                shouldShowMarketOptIn = false;
                hasSecondarySummary = false;
                titleVisibility = 0;
                hasSplitPaymentInfo = false;
            }

            // Mask 28 covers the loading, view model and listener bits. Slot 2 ties this LiveData
            // to onFieldChange case 2, which sets bit 4.
            if ((dirtyFlags & 28L) != 0L) {
                androidx.lifecycle.LiveData loadingData;
                if (model != null) {
                    loadingData = model.isLoading();
                } else {
                    loadingData = null;
                }

                this.updateLiveDataRegistration(2, loadingData);
                // A null loading value counts as not loading, so the container is shown.
                notLoading = !ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            titleVisibility = 0;
            header = null;
            toggleText = null;
            summaryText = null;
            notSubmitting = false;
            terms = null;
            indexTracker = null;
            toggleStatus = false;
            title = null;
            splitSummary = null;
            splitPaymentInfo = null;
            submitting = false;
            secondarySummary = null;
            shouldShowMarketOptIn = false;
            notLoading = false;
            hasSecondarySummary = false;
            hasSplitPaymentInfo = false;
        }

        // Progress visibility and button enablement both come from the same unboxed value, so the
        // button is disabled exactly while progress is shown.
        if ((dirtyFlags & 25L) != 0L) {
            ViewVisibility.setVisibleIfTrue(this.mldProgress, submitting);
            this.mldContent.setEnabled(notSubmitting);
        }

        if ((dirtyFlags & 26L) != 0L) {
            CompoundButton optInCheckBox = this.mldOptInText;
            // The checkbox is changed only when its state differs from the bound status. A real
            // change runs the checked-change listener and so reaches onToggled.
            if (optInCheckBox.isChecked() != toggleStatus) {
                optInCheckBox.setChecked(toggleStatus);
            }

            ViewVisibility.setVisibleIfTrue(this.mldOptInContainer, shouldShowMarketOptIn);
            TextViewBindingAdapter.setText(this.mldSecondarySummary, secondarySummary);
            ViewVisibility.setVisibleIfTrue(this.mldSecondarySummary, hasSecondarySummary);
            TextViewBindingAdapter.setText(this.mldSplitPaymentInfoText, splitPaymentInfo);
            ViewVisibility.setVisibleIfTrue(this.mldSplitPaymentInfoText, hasSplitPaymentInfo);
            TextViewBindingAdapter.setText(this.mldSplitSummary, splitSummary);
            // mldSummary shows the opt-in toggle text, and mldSummaryTitle shows the joined body
            // lines.
            TextViewBindingAdapter.setText(this.mldSummary, toggleText);
            TextViewBindingAdapter.setText(this.mldSummaryTitle, summaryText);
            TextViewBindingAdapter.setText(this.mldTitle, title);
            this.mldTitle.setVisibility(titleVisibility);
            // The terms text goes through setTextWithLinks together with the view model's link
            // tracker.
            TermsAndConditionsScreenSeenEvent.setTextWithLinks(this.mldTermsText, terms, indexTracker);
            TextViewBindingAdapter.setText(this.mldHeaderText, header);
        }

        // Listeners are attached only when bit 16 is set, which invalidateAll does; plain data
        // changes do not reattach them.
        if ((dirtyFlags & 16L) != 0L) {
            this.mldOptInText.setOnCheckedChangeListener(this.onToggleListener);
            this.mldContent.setOnClickListener(this.onNextClickListener);
        }
        
        if ((dirtyFlags & 28L) != 0L) {
            // The container is shown only while loading is false.
            ViewVisibility.setVisibleIfTrue(this.mboundView1, notLoading);
        }

    }

    @Override
	public final boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a rebind is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
	public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them. Bit 16 alone is enough because every
            // refresh mask includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }
    
    @Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is submitting, 1 is
        // welcome data and 2 is loading. Only fieldId 0 counts as a change: it sets that slot's
        // bit and returns true so a rebind is scheduled. Any other id or slot returns false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData submittingData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                androidx.lifecycle.LiveData welcomeData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case 2:
                androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is treated as the view model, and the call always reports the variable
        // as handled. A value of any other type fails the cast.
        this.setViewModel((MigrationTermsAndConditionsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MigrationTermsAndConditionsViewModel model) {
        this.mviewModel = model;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28. A new model therefore re-registers all three
            // LiveData slots and refreshes every view group except the listeners.
            this.mDirtyFlags |= 8L;
        }

        // Property observers are notified first, and then executeBindings is scheduled.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
}
