package net.quarotro.android.myparkings.permits;

import android.content.Intent;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;

import unnamed.CrashlyticsLogger;
import androidx.databinding.DataBindingUtil;
import unnamed.ErrorAction;
import unnamed.HiltActivityBase;
import unnamed.PermitApplicationSource;
import unnamed.PermitFragment;
import unnamed.RefreshResultAction;
import unnamed.R;

@DeepLink({"quarotro://permit?id={id}"})
public class PermitActivity extends HiltActivityBase {
    public static final int DEFAULT_PERMIT_ID = 0;
    public PermitApplicationSource provider;
    public CrashlyticsLogger errorReporter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_permit);
        findViewById(android.R.id.content).setFilterTouchesWhenObscured(true);
        // Skipped on recreation, when the fragment manager restores the existing fragment; running
        // it again would replace that fragment with a fresh one.
        if (bundle == null) {
            Intent intent = getIntent();
            // All three must hold: an intent exists, the deep-link flag is true, and an "id" extra
            // is present.
            if (intent != null && intent.getBooleanExtra("is_deep_link_flag", false) && intent.hasExtra("id")) {
                PermitFragment permitFragment = new PermitFragment();
                Bundle bundle2 = new Bundle();
                // The id arrives as a string extra, so a non-numeric value makes Long.parseLong
                // throw NumberFormatException.
                bundle2.putLong("permit-application-id", Long.parseLong(intent.getStringExtra("id")));
                permitFragment.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, permitFragment, "fragment-page").commit();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // provider and errorReporter must be assigned before the first pause, because both are
        // dereferenced here.
        this.provider.newSerialization().refresh().subscribe(new RefreshResultAction(), new ErrorAction(this.errorReporter));
    }
}
