package net.quarotro.android.myparkings.permits;

import android.content.Intent;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;

import unnamed.BaseAppActivity;
import unnamed.CrashlyticsLogger;
import androidx.databinding.DataBindingUtil;
import unnamed.ErrorAction;
import unnamed.PermitApplicationSource;
import unnamed.PermitReviewPurchaseFragment;
import unnamed.RefreshResultAction;
import unnamed.R;

@DeepLink({"quarotro://permit/review?id={id}"})
public class PermitReviewPurchaseActivity extends BaseAppActivity {
    public static final int DEFAULT_PERMIT_ID = 0;
    public PermitApplicationSource provider;
    public CrashlyticsLogger errorReporter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_permit_review_purchase);
        findViewById(android.R.id.content).setFilterTouchesWhenObscured(true);
        // A non-null bundle means a recreation in which the fragment is restored, so the fragment
        // is built only on first creation.
        if (bundle == null) {
            Intent intent = getIntent();
            if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false) && intent.hasExtra("id")) {
                PermitReviewPurchaseFragment permitReviewPurchaseFragment = new PermitReviewPurchaseFragment();
                Bundle bundle2 = new Bundle();
                // A missing or non-numeric id string makes Long.parseLong throw
                // NumberFormatException and ends onCreate.
                bundle2.putLong("permit-application-id", Long.parseLong(intent.getStringExtra("id")));
                // Deep-link launches always pass a start date of 0.
                bundle2.putLong("permit-start-date", 0L);
                permitReviewPurchaseFragment.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, permitReviewPurchaseFragment, "fragment-page").commit();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, so the refresh repeats each time the screen leaves the foreground;
        // both fields must be set by then.
        this.provider.newSerialization().refresh().subscribe(new RefreshResultAction(), new ErrorAction(this.errorReporter));
    }
}
