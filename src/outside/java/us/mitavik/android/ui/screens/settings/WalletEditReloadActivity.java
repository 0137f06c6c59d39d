/*
 * Lets the user choose a wallet load or reload amount from a wheel of server-supplied options and
 * submit it. The mode is chosen by which JSON record extra the intent carries. onResume restores
 * records and amounts from instanceState or the intent, then either fetches the options or
 * rebuilds the wheel from saved ones. populateLoadAmounts preselects an entry, sometimes after a
 * second request for the wallet's current replenishment amount, and revealLoadAmountControl ends
 * every path by showing the wheel and enabling submit. With a record from the intent, submit asks
 * for terms confirmation and posts that record; without one it puts a fresh record holding just
 * the amount, while the cancel button confirms and then deletes the wallet.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.wheel.widget.WheelView;
import us.mitavik.android.ui.controls.wheel.widget.adapters.ArrayWheelAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckoutwallet.PostVisaWalletConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckoutwallet.PutVisaWalletConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet.DeleteWalletConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet.PostWalletConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.wallet.PutWalletConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentoptions.GetPaymentOptionsConversation;
import us.mitavik.api.rest.data.WalletRecord;
import us.mitavik.api.rest.data.WalletVisaRecord;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Registers itself as the click listener for all three buttons and tells them apart in onClick by
 * view identity.
 */
public class WalletEditReloadActivity extends BaseSettingsActivity implements View.OnClickListener {

    private Button submitButton = null;
    private Button termsAndConditionsButton = null;
    private Button cancelWalletButton = null;
    private WheelView loadAmountWheelView = null;

    private LoadingView loadingView = null;

    /**
     * Intent extra key whose value is a WalletRecord serialized as JSON; its presence marks a
     * record passed in by the caller.
     */
    public static final String TAG_WALLETRECORD = "TAG_WALLETRECORD";
    /**
     * Intent extra key for a JSON WalletVisaRecord; if it is present, isVisaCheckout is set even
     * when TAG_WALLETRECORD is also present.
     */
    public static final String TAG_VISAWALLETRECORD = "TAG_VISAWALLETRECORD";
    /**
     * Not kept in data; set to true again on each onResume while the intent still carries
     * TAG_VISAWALLETRECORD.
     */
    private boolean isVisaCheckout = false;
    /**
     * Holds everything that must outlive recreation; it is the same object as instanceState.
     */
    private SettingsWalletEditReloadActivityData data = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_wallet_edit_reload);

        setHeaderTitle(getString(R.string.settings_wallet_edit_reload_header_text));
        setHeaderIcon(R.drawable.icon_mitavik_white);
        setButtonBarView(R.id.settings_wallet_edit_reload_view_submit_button);

        submitButton = (Button) findViewById(R.id.settings_wallet_edit_reload_view_submit_button);
        termsAndConditionsButton = (Button) findViewById(R.id.settings_wallet_edit_reload_view_terms_and_conditions_button);
        cancelWalletButton = (Button) findViewById(R.id.settings_wallet_edit_reload_view_cancel_wallet_button);

        loadAmountWheelView = (WheelView) findViewById(R.id.settings_wallet_edit_reload_load_amount_wheelview);

        loadingView = (LoadingView) findViewById(R.id.settings_wallet_edit_reload_loadingview);

        // After onFailure shows the error state, retry repeats the whole payment-options request.
        loadingView.setRetryRunnable(
                new Runnable() {
                    @Override
                    public void run() {
                        retrieveAndPopulateLoadAmounts();
                    }
                }
        );

        submitButton.setOnClickListener(this);
        termsAndConditionsButton.setOnClickListener(this);
        cancelWalletButton.setOnClickListener(this);


        this.data = new SettingsWalletEditReloadActivityData();
        // onResume casts instanceState back to this class, so whatever the base class keeps there
        // must be a SettingsWalletEditReloadActivityData.
        this.instanceState = this.data;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The wheel and cancel button stay hidden and submit stays disabled until
        // revealLoadAmountControl runs, so no amount can be submitted before the options arrive.
        hide(loadAmountWheelView);
        hide(cancelWalletButton);

        disable(submitButton);
        data = (SettingsWalletEditReloadActivityData) instanceState;

        // Only deserialized while null, so a record already held in data takes precedence over the
        // intent extra.
        if(data.walletRecord == null) {
            if (getIntent().hasExtra(TAG_WALLETRECORD)) {
                data.walletRecord = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_WALLETRECORD), new WalletRecord());
                isVisaCheckout = false;
            }
        }

        //For Pay with VisaCheckout to wallet
        if (getIntent().hasExtra(TAG_VISAWALLETRECORD)) {
            isVisaCheckout = true;
        }
        if(data.walletVisaRecord == null) {
            if (getIntent().hasExtra(TAG_VISAWALLETRECORD)) {
                String values  =getIntent().getStringExtra(TAG_VISAWALLETRECORD);
                Log.d("WalletVisa", "WalletVisa values " + values);
                data.walletVisaRecord = Pancake.make(JsonSerializer.class).deserialize(getIntent().getStringExtra(TAG_VISAWALLETRECORD), new WalletVisaRecord());
            }
        }

        // The terms button is shown only when the active mode received a record, and in that case
        // the cancel button is kept hidden.
        if (isVisaCheckout) {
            if(data.walletVisaRecord == null){
                hide(termsAndConditionsButton);
            }else{
                show(termsAndConditionsButton);
                hide(cancelWalletButton);
            }
        } else {
            if(data.walletRecord == null){
                hide(termsAndConditionsButton);
            }else{
                show(termsAndConditionsButton);
                hide(cancelWalletButton);
            }
        }

        // loadAmounts is still null until the options request succeeds, so a screen restored after
        // a successful fetch skips the network call.
        if(data.loadAmounts == null){
            retrieveAndPopulateLoadAmounts();
        }else{
            populateLoadAmounts();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle){
        if(data.loadAmounts != null) {
            // Stores the selected amount by value so selectCurrentLoadAmount can reselect it after
            // recreation; while no options are loaded, currentLoadAmount keeps its -1 sentinel.
            data.currentLoadAmount = data.loadAmounts[loadAmountWheelView.getCurrentItem()];
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onClick(View view) {
        if(view == submitButton){
            onSubmit();
        }else if(view == termsAndConditionsButton){
            onTermsAndConditionsButton();
        }else if(view == cancelWalletButton){
            onCancelWallet();
        }

    }

    private void onCancelWallet() {
        // The tag must match the one given to listener, whose Yes branch deletes the wallet.
        ConfirmDialog.show(this,
                "confirm_cancel_dialog",
                getString(R.string.settings_wallet_edit_reload_cancel_wallet_confirm_dialog_title),
                getString(R.string.settings_wallet_edit_reload_cancel_wallet_confirm_dialog_message),
                ConfirmDialog.ConfirmDialogModes.NoYes
        );
    }

    private void retrieveAndPopulateLoadAmounts(){
        // NeverShow is passed below, leaving loadingView as the progress display for this request.
        loadingView.show();
        AndroidRestHandler<GetPaymentOptionsConversation> handler = new AndroidRestHandler<GetPaymentOptionsConversation>(){
            @Override
            public void onSuccess(){
                // The rebuild options become the wheel values; isLoadedOnCreation later picks the
                // immediate or delayed suffix in the confirmation message.
                data.loadAmounts = getConversation().getWalletOptions().getRebuildOptions();
                data.isLoadedOnCreation = getConversation().getWalletOptions().isLoadWalletOnCreation();
                populateLoadAmounts();
            }

            @Override
            public void onFailure(){
                // Switching loadingView to its error state exposes the retry runnable set in
                // onCreate.
                loadingView.showError();
                super.onFailure();
            }
        };
        GetPaymentOptionsConversation conversation = new GetPaymentOptionsConversation();
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    private void populateLoadAmounts(){
        ArrayList<String> _amountList = new ArrayList<>();
        // Formats each amount as US currency, for example 25.0 becomes "$25.00"; wheel index i
        // always shows loadAmounts[i], which onSubmit and onSaveInstanceState rely on.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        for(double amt : data.loadAmounts){
            _amountList.add(numberFormat.format(amt));
        }
        loadAmountWheelView.setViewAdapter(new ArrayWheelAdapter<>(this, _amountList.toArray(new String[]{})));
        // Default selection is the last option; the branches below may move it.
        loadAmountWheelView.setCurrentItem(_amountList.size() - 1);

        if (isVisaCheckout) {
            // A record is present and no amount has been saved yet, so the cheapest option is
            // preselected; otherwise a saved amount is restored or the current one is fetched.
            if (data.walletVisaRecord != null && data.currentLoadAmount < 0) {
                selectCheapestLoadAmount();
                revealLoadAmountControl();
            } else {
                selectCurrentLoadAmount();
            }
        } else {
            if (data.walletRecord != null && data.currentLoadAmount < 0) {
                selectCheapestLoadAmount();
                revealLoadAmountControl();
            } else {
                selectCurrentLoadAmount();
            }
        }
    }

    /**
     * Reached at the end of every populate path, including the failure path of the payment-methods
     * request, so the screen never stays stuck behind the loading view.
     */
    private void revealLoadAmountControl(){
        loadingView.hide();
        loadAmountWheelView.setVisibility(View.VISIBLE);
        enable(submitButton);
        // The cancel button appears only when the active mode received no record from the intent.
        if(!isVisaCheckout && data.walletRecord == null) {
            show(cancelWalletButton);
        }
        if (isVisaCheckout && data.walletVisaRecord == null) {
           show(cancelWalletButton);
        }
    }

    /**
     * Linear scan for the minimum; the strict < keeps the first of equal values, so {50, 20, 20}
     * selects index 1, and an empty array leaves index 0.
     */
    private void selectCheapestLoadAmount(){
        int cheapestLoadAmountIndex = 0;
        int forLoopIndex = -1;
        double cheapestLoadAmount = Double.MAX_VALUE;
        for(double loadAmount : data.loadAmounts){
            forLoopIndex ++;
            if(loadAmount < cheapestLoadAmount){
                cheapestLoadAmountIndex = forLoopIndex;
                cheapestLoadAmount = loadAmount;
            }
        }

        loadAmountWheelView.setCurrentItem(cheapestLoadAmountIndex);

    }

    private void selectCurrentLoadAmount(){
        // A value of zero or more was saved earlier; the -1 default means no amount has been
        // chosen yet.
        if(data.currentLoadAmount >= 0) {
            selectLoadAmount(data.currentLoadAmount);
            revealLoadAmountControl();
        }else {
            AndroidRestHandler<GetPaymentMethodsConversation> handler = new AndroidRestHandler<GetPaymentMethodsConversation>() {
                @Override
                public void onSuccess() {
                    // Without a wallet in the response the wheel keeps the last-item default set
                    // by populateLoadAmounts.
                    if (getConversation().getPaymentMethods().getWallet() != null) {
                        data.currentLoadAmount = getConversation().getPaymentMethods().getWallet().getReplenishmentAmount();
                        selectLoadAmount(data.currentLoadAmount);
                    }
                    revealLoadAmountControl();
                }

                @Override
                public void onFailure() {
                    revealLoadAmountControl();
                }
            };
            GetPaymentMethodsConversation conversation = new GetPaymentMethodsConversation();
            apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
        }
    }

    /**
     * Exact double comparison; an amount missing from the options leaves the selection as it was,
     * for example 15.0 against {10.0, 20.0}.
     */
    private void selectLoadAmount(double amt){
        int forLoopIndex = -1;
        for(double loadAmount : data.loadAmounts){
            forLoopIndex ++;
            if(loadAmount == amt) {
                loadAmountWheelView.setCurrentItem(forLoopIndex);
                break;
            }
        }
    }

    private void onSubmit(){
        if (isVisaCheckout) {
            // The wheel index maps straight into loadAmounts because both come from the same
            // array.
            final double loadAmount = data.loadAmounts[loadAmountWheelView.getCurrentItem()];

            if(data.walletVisaRecord != null){
                String immediateDescription = getString(R.string.settings_wallet_edit_reload_immediate_suffix);
                String delayedDescription = getString(R.string.settings_wallet_edit_reload_delayed_suffix);
                // String.format gives two decimals, so 20.0 appears as "20.00" before the suffix.
                String confirmDialogMessage = getString(R.string.settings_wallet_confirm_terms_and_conditions_dialog_message_prefix)
                        + String.format("%.2f", loadAmount)
                        + (data.isLoadedOnCreation ? immediateDescription : delayedDescription);
                ConfirmDialog.show(this,
                        "confirm_terms_and_conditions_dialog",
                        getString(R.string.settings_wallet_confirm_terms_and_conditions_dialog_title),
                        confirmDialogMessage,
                        ConfirmDialog.ConfirmDialogModes.CancelContinue
                );
                // The post itself happens in listener2 once the user presses Continue.
                return;
            }

        /* Put Wallet details */
            AndroidRestHandler<PutVisaWalletConversation> handler = new AndroidRestHandler<PutVisaWalletConversation>() {
                @Override
                public void onSuccess() {
                    // Reports RESULT_OK to the caller and closes this screen.
                    setResult(RESULT_OK);
                    finish();
                }
            };
            PutVisaWalletConversation conversation = new PutVisaWalletConversation();
            // data.walletVisaRecord is replaced by a new record that carries only the load amount.
            data.walletVisaRecord = new WalletVisaRecord();
            data.walletVisaRecord.setLoadAmount(loadAmount);
            conversation.setRecord(data.walletVisaRecord);
            apiCall(conversation, handler);
        } else {
            final double loadAmount = data.loadAmounts[loadAmountWheelView.getCurrentItem()];

            if(data.walletRecord != null){
                String immediateDescription = getString(R.string.settings_wallet_edit_reload_immediate_suffix);
                String delayedDescription = getString(R.string.settings_wallet_edit_reload_delayed_suffix);
                String confirmDialogMessage = getString(R.string.settings_wallet_confirm_terms_and_conditions_dialog_message_prefix)
                        + String.format("%.2f", loadAmount)
                        + (data.isLoadedOnCreation ? immediateDescription : delayedDescription);
                ConfirmDialog.show(this,
                        "confirm_terms_and_conditions_dialog",
                        getString(R.string.settings_wallet_confirm_terms_and_conditions_dialog_title),
                        confirmDialogMessage,
                        ConfirmDialog.ConfirmDialogModes.CancelContinue
                );
                // As in the branch above, posting is left to listener2.
                return;
            }

        /* Put Wallet details */
            AndroidRestHandler<PutWalletConversation> handler = new AndroidRestHandler<PutWalletConversation>() {
                @Override
                public void onSuccess() {
                    setResult(RESULT_OK);
                    finish();
                }
            };
            PutWalletConversation conversation = new PutWalletConversation();
            // A fresh record is sent, so only the rebuild amount goes in the
            // update.
            WalletRecord updateRecord = new WalletRecord();
            updateRecord.setRebuildAmount(loadAmount);
            conversation.setRecord(updateRecord);
            apiCall(conversation, handler);
        }

    }

    /**
     * Opens the terms screen without waiting for a result.
     */
    private void onTermsAndConditionsButton(){
        Intent intent = new Intent(this, WalletTermsAndConditionsActivity.class);
        startActivity(intent);
    }

    /**
     * loadAmounts stays null until fetched, currentLoadAmount uses -1 as "nothing chosen", and the
     * records are null unless they came from the intent.
     */
    public static class SettingsWalletEditReloadActivityData extends BaseActivity.InstanceState {

        public double[] loadAmounts = null;
        public WalletRecord walletRecord = null;
        public WalletVisaRecord walletVisaRecord = null;
        public double currentLoadAmount = -1;
        public boolean isLoadedOnCreation = false;

    }

    /**
     * Bound to the "confirm_cancel_dialog" tag used by onCancelWallet; the handler field is read
     * only when a button is pressed, after all fields are initialized.
     */
    BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, "confirm_cancel_dialog") {
        @Override
        public void onButton(Enum button) {
            if(button == ConfirmDialog.ConfirmDialogButtons.Yes){
                DeleteWalletConversation conversation = new DeleteWalletConversation();
                // The delete result goes to the handler field at the end of the class, which
                // finishes with RESULT_OK.
                apiCall(conversation, handler);
            }
            // The dialog is dismissed for either button, so No simply closes it.
            this.getDialog().dismiss();
        }
    };

    /**
     * Bound to the "confirm_terms_and_conditions_dialog" tag shown by onSubmit, which opens it
     * only when the active mode holds a record.
     */
    BaseDialog.OnButtonListener listener2 = new BaseDialog.OnButtonListener(this, "confirm_terms_and_conditions_dialog") {
        @Override
        public void onButton(Enum button) {
            if (button == ConfirmDialog.ConfirmDialogButtons.Continue) {
                if (isVisaCheckout) {
                    // The amount is read again here, so the wheel position at the moment Continue
                    // is pressed is what gets posted.
                    final double loadAmount = data.loadAmounts[loadAmountWheelView.getCurrentItem()];

        /* Post Wallet details */
                    data.walletVisaRecord.setLoadAmount(loadAmount);
                    AndroidRestHandler<PostVisaWalletConversation> handler = new AndroidRestHandler<PostVisaWalletConversation>() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(WalletEditReloadActivity.this, PaymentMethodSettingsActivity.class);
                            // If a PaymentMethodSettingsActivity is already in the task, every
                            // activity above it, this one included, is closed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    };
                    PostVisaWalletConversation conversation = new PostVisaWalletConversation();
                    conversation.setRecord(data.walletVisaRecord);
                    apiCall(conversation, handler);
                } else {
                    final double loadAmount = data.loadAmounts[loadAmountWheelView.getCurrentItem()];

        /* Post Wallet details */
                    data.walletRecord.setRebuildAmount(loadAmount);
                    AndroidRestHandler<PostWalletConversation> handler = new AndroidRestHandler<PostWalletConversation>() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(WalletEditReloadActivity.this, PaymentMethodSettingsActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    };
                    PostWalletConversation conversation = new PostWalletConversation();
                    conversation.setRecord(data.walletRecord);
                    apiCall(conversation, handler);
                }
            }
            this.getDialog().dismiss();
        }
    };


    /**
     * Shared by the cancel-wallet flow; on success this screen returns RESULT_OK and closes.
     */
    AndroidRestHandler<DeleteWalletConversation> handler = new AndroidRestHandler<DeleteWalletConversation>() {
        @Override
        public void onSuccess() {
            setResult(RESULT_OK);
            finish();
        }
    };

}
