/*
 * Activity screen where the account holder manages payment methods: credit cards, a stored-value
 * wallet, PayPal and Visa Checkout. onCreate requests the system configuration, which supplies the
 * checkout API key and the info-page links. If the account's payment methods allow updates, it
 * also wires up the views. onResume either fetches data from the server (payment options first,
 * then payment methods) or redraws from the cached state object. Each section is drawn by a
 * populate method reading data.paymentMethods, the state shared by every handler here. Edits,
 * sign-ups and checkout run in child activities started for a result, and onActivityResult
 * refreshes the screen on any result that was not cancelled.
 */
package us.mitavik.android.ui.screens.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.actionbarsherlock.view.MenuItem;
import com.pelvinex.checkout.VisaMcomLibrary;
import com.pelvinex.checkout.VisaMerchantInfo;
import com.pelvinex.checkout.VisaPaymentInfo;
import com.pelvinex.checkout.VisaPaymentSummary;
import com.pelvinex.checkout.widget.VisaPaymentButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.cytenix.parkmobilev2.R;

import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

import us.mitavik.android.api.rest.AndroidRestCommunicator;
import us.mitavik.android.api.rest.AndroidRestHandler;
import us.mitavik.android.ui.controls.LoadingView;
import us.mitavik.android.ui.controls.adapters.CreditCardArrayAdapter;
import us.mitavik.android.ui.dialogs.ConfirmDialog;
import us.mitavik.android.ui.dialogs.OKDialog;
import us.mitavik.android.ui.screens.base.BaseActivity;
import us.mitavik.android.ui.screens.base.BaseSettingsActivity;
import us.mitavik.android.ui.screens.help.AboutActivity;
import us.mitavik.android.ui.systems.dialog.BaseDialog;
import us.mitavik.android.ui.systems.session.sessions.UserSession;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.card.DeletePaymentMethodCreditCardConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.cards.PutPaymentMethodCreditCardConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.paypal.DeletePaypalConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethod.visacheckout.PostPaymentMethodVisaCheckoutConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentmethods.GetPaymentMethodsConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentoptions.GetPaymentOptionsConversation;
import us.mitavik.api.rest.conversations.root.phonixxapi.config.GetConfigurationConversation;
import us.mitavik.api.rest.data.PaymentMethods;
import us.mitavik.api.rest.data.SystemConfiguration;
import us.mitavik.api.rest.data.VisaCardRecord;
import us.mitavik.api.rest.data.VisaCardRecords;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Settings screen that also acts as the single click listener for its buttons and info icons,
 * dispatching by view identity in onClick.
 */
public class PaymentMethodSettingsActivity extends BaseSettingsActivity implements View.OnClickListener {

    /**
     * Section and subsection containers; the populate methods toggle the registered and
     * not-registered pairs so that exactly one of each pair is visible.
     */
    private LinearLayout walletSectionLinearLayout = null;
    private LinearLayout paypalSectionLinearLayout = null;
    private LinearLayout creditCardSectionLinearLayout = null;
    private LinearLayout walletNotRegisteredSubsectionLinearLayout = null;
    private LinearLayout walletRegisteredSubsectionLinearLayout = null;
    private LinearLayout paypalNotRegisteredSubsectionLinearLayout = null;
    private LinearLayout paypalRegisteredSubsectionLinearLayout = null;
    private ListView creditCardListView = null;
    private ScrollView sectionContainerScrollView = null;
    private Button walletSignUpButton = null;
    private Button paypalSignUpButton = null;
    private Button paypalUnlinkButton = null;
    private Button swapCardsButton = null;
    private Button addCreditCardButton = null;
    private Button editWalletButton = null;
    private ImageView infoCredit = null;
    private ImageView infoVisa = null;
    private ImageView infoPaypal = null;
    private ImageView infoWallet = null;
    private TextView walletBalanceTextView = null;
    private TextView secondcardUsageTextView = null;
    private LoadingView loadingView = null;
    /**
     * Position in the card list of the card picked for deletion from the context menu. It is saved
     * in the bundle so that a confirm dialog answered after recreation still targets the same
     * card.
     */
    private int requestDeleteIndex = 0;
    /**
     * Filled by the configuration handler; stays null until that request succeeds, and
     * getSampleMerchantInfo only applies it when it is non-null.
     */
    private String visaCheckoutApiKey = null;
    /**
     * Info-page links from the configuration's knowledge-base section, passed as the "URL" extra
     * by the onInfo methods; null if those are tapped before the configuration arrives.
     */
    private String creditCardPaymentInfoUrl = null;
    private String visaCheckoutPaymentInfoUrl = null;
    private String paypalPaymentInfoUrl = null;
    private String mitavikWalletPaymentInfoUrl = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh state object is assigned to both this field and the base class's instanceState,
        // so onResume can read it back through the base field.
        data = new PaymentMethodSettingsActivityInstanceState();
        instanceState = data;
        if (savedInstanceState != null) {
            // Defaults to 0 when the bundle has no saved index.
            requestDeleteIndex = savedInstanceState.getInt("requestDeleteIndex", 0);
        }

        disableScrollView();

        //Set content
        setContentView(R.layout.settings_payment_method);

        //Set header
        setHeaderTitle(getString(R.string.settings_payment_method_header_text));
        setHeaderIcon(R.drawable.icon_pig_white);

        // The configuration only feeds the checkout key and the four info links; nothing else on
        // this screen waits on it.
        AndroidRestHandler<GetConfigurationConversation> handler = new AndroidRestHandler<GetConfigurationConversation>() {
            @Override
            public void onSuccess() {
                visaCheckoutApiKey = getConversation().getSystemConfiguration().getvisaCheckoutApiKey();
                SystemConfiguration.KnowledgeBaseLinks links = getConversation().getSystemConfiguration().getKnowledgeBaseLinks();
                creditCardPaymentInfoUrl = links.creditCardPaymentInfoUrl;
                visaCheckoutPaymentInfoUrl = links.visaCheckoutPaymentInfoUrl;
                paypalPaymentInfoUrl = links.paypalPaymentInfoUrl;
                mitavikWalletPaymentInfoUrl = links.mitavikWalletPaymentInfoUrl;
                // Logs only whether a key arrived, never the key itself.
                Log.d("Payment Methods", "visaCheckoutApiKey received: " + (visaCheckoutApiKey != null));

            }

        };
        final GetConfigurationConversation conversation = new GetConfigurationConversation();
        // AlwaysShow lets the communicator display its own loading indicator for this request,
        // unlike the NeverShow calls in loadPaymentMethods.
        apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);

        // Accounts whose payment methods disallow updates get an error dialog instead of the UI.
        // initUI is skipped, and the dialog's listener closes the screen.
        if (!getSession(UserSession.class).record.getPaymentMethods().isAllowsUpdates()) {
            OKDialog.show(this, DIALOG_COMPANY_SUBACCOUNT_USER_ERROR, getString(R.string.settings_payment_method_company_subaccount_user_error_dialog_message));
        } else {
            initUI();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("requestDeleteIndex", requestDeleteIndex);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the onCreate check because the view fields are only set by initUI, and loading
        // or populating without them would touch null views.
        if(getSession(UserSession.class).record.getPaymentMethods().isAllowsUpdates()) {
            data = (PaymentMethodSettingsActivityInstanceState)instanceState;
            // No cached payment methods means a server load; otherwise the screen is redrawn from
            // the cached list without a network call.
            if (data == null || data.paymentMethods == null) {
                loadPaymentMethods();
            } else {
                populateCreditCards();
                populateWallet();
                populatePayPal();

                // Mirrors the end of the load success handler: hide the spinner, reveal the
                // content.
                loadingView.hide();
                show(sectionContainerScrollView);
            }

            if (getSession(UserSession.class).record.isSuspended()) {
                // The flag lives on the state object, so the suspended notice appears once per
                // state object rather than on every resume.
                if (!data.shownSuspendedMessage) {
                    OKDialog.show(this, DIALOG_SUSPENDED_INFO_OK,
                            getString(R.string.settings_payment_method_suspended_info_ok_dialog_title),
                            getString(R.string.settings_payment_method_suspended_info_ok_dialog_message));
                    data.shownSuspendedMessage = true;
                }
            }
        }
    }

    //Initialization UI components
    private void initUI() {
        sectionContainerScrollView = (ScrollView)findViewById(R.id.settings_payment_method_section_container_scrollview);
        // The checkout button is hidden on API levels below 11, so the checkout flow cannot be
        // started there.
        checkoutWithVisaButton = (VisaPaymentButton) findViewById(R.id.settings_payment_method_visacheckout_sign_up_button);
        if (Build.VERSION.SDK_INT < 11) {
            checkoutWithVisaButton.setVisibility(View.GONE);
        }
        walletSectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_wallet_section_linearlayout);
        paypalSectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_paypal_section_linearlayout);
        creditCardSectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_creditcard_section_linearlayout);
        walletNotRegisteredSubsectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_wallet_not_registered_subsection_linearlayout);
        walletRegisteredSubsectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_wallet_registered_subsection_linearlayout);
        paypalNotRegisteredSubsectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_paypal_not_registered_subsection_linearlayout);
        paypalRegisteredSubsectionLinearLayout = (LinearLayout)findViewById(R.id.settings_payment_method_paypal_registered_subsection_linearlayout);
        walletSignUpButton = (Button)findViewById(R.id.settings_payment_method_wallet_sign_up_button);
        paypalSignUpButton = (Button)findViewById(R.id.settings_payment_method_paypal_sign_up_button);
        swapCardsButton = (Button)findViewById(R.id.settings_payment_method_swap_cards_button);
        addCreditCardButton = (Button)findViewById(R.id.settings_payment_method_add_creditcard_button);
        editWalletButton = (Button)findViewById(R.id.settings_payment_method_wallet_modify_button);
        paypalUnlinkButton = (Button)findViewById(R.id.settings_payment_method_paypal_unlink_button);

        infoCredit = (ImageView)findViewById(R.id.settings_moreinfo_credit_imageButton);
        // Info icons start blue and are switched to gray by their onInfo handler once tapped.
        infoCredit.setImageResource(R.drawable.moreinfobutton_blue);
        infoCredit.setOnClickListener(this);

        infoVisa = (ImageView)findViewById(R.id.settings_moreinfo_visa_imageButton);
        infoVisa.setImageResource(R.drawable.moreinfobutton_blue);
        infoVisa.setOnClickListener(this);

        infoPaypal = (ImageView)findViewById(R.id.settings_moreinfo_paypal_imageButton);
        infoPaypal.setImageResource(R.drawable.moreinfobutton_blue);
        infoPaypal.setOnClickListener(this);

        infoWallet = (ImageView)findViewById(R.id.settings_moreinfo_wallet_imageButton);
        infoWallet.setImageResource(R.drawable.moreinfobutton_blue);
        infoWallet.setOnClickListener(this);

        creditCardListView = (ListView)findViewById(R.id.settings_payment_method_creditcard_listview);
        // Dividers are removed entirely; the list height computed in populateCreditCards assumes
        // rows with no gaps.
        creditCardListView.setDivider(null);
        creditCardListView.setDividerHeight(0);
        loadingView = (LoadingView)findViewById(R.id.settings_payment_method_loadingview);
        secondcardUsageTextView = (TextView)findViewById(R.id.settings_payment_method_secondary_card_usage_text_textview);
        walletBalanceTextView = (TextView)findViewById(R.id.settings_payment_method_wallet_balance_textview);

        walletSignUpButton.setOnClickListener(this);
        paypalSignUpButton.setOnClickListener(this);
        addCreditCardButton.setOnClickListener(this);
        editWalletButton.setOnClickListener(this);
        paypalUnlinkButton.setOnClickListener(this);
        swapCardsButton.setOnClickListener(this);

        // The LoadingView retry action reruns the full two-step load.
        loadingView.setRetryRunnable(new Runnable() {
            public void run() {
                loadPaymentMethods();
            }
        });

        creditCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // Tapping a row opens the card editor for that card index.
                editCreditCard(position);
            }
        });

        // Edit and delete are added for every card; swap is added only when there are at least two
        // cards. Its caption depends on the pressed card: with two cards, long-pressing the
        // Secondary one at index 1 offers "swap to primary", and the other offers "swap to
        // secondary".
        creditCardListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
                menu.add(0, MENU_EDIT, 0, getString(R.string.settings_payment_method_context_menu_edit_button_text));

                if (data.paymentMethods.getCards().length > 1) {
                    String swapCaption = (data.paymentMethods.getCards()[info.position].getCardStatus() == PaymentMethods.CardInfo.CardStatus.Secondary)
                            ? getString(R.string.settings_payment_method_context_menu_swap_to_primary_button_text)
                            : getString(R.string.settings_payment_method_context_menu_swap_to_secondary_button_text);
                    menu.add(0, MENU_SWAP, 1, swapCaption);
                }

                menu.add(0, MENU_DELETE, 2, getString(R.string.settings_payment_method_context_menu_delete_button_text));
            }
        });

    }

    /**
     * Item ids assigned in the context menu and matched in onContextItemSelected.
     */
    private static final int MENU_EDIT = 0;
    private static final int MENU_SWAP = 1;
    private static final int MENU_DELETE = 2;

    /**
     * Swap ignores the pressed position because onSwapCardsButton always exchanges the first two
     * cards.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_EDIT) {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            editCreditCard(info.position);
        } else if (item.getItemId() == MENU_SWAP) {
            onSwapCardsButton();
        } else if (item.getItemId() == MENU_DELETE) {
            // With fewer than two cards, deletion is refused with an error dialog, so the account
            // keeps at least one card.
            if (data.paymentMethods.getCards().length < 2) {
                OKDialog.show(this, DIALOG_CANNOT_DELETE, getString(R.string.settings_credit_card_cannot_delete_last_card_error));
            } else {
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
                // The index is stored before the confirm dialog; confirmDeleteListener later reads
                // it to choose which card to delete.
                requestDeleteIndex = info.position;
                ConfirmDialog.show(
                        this,
                        DIALOG_DELETE_CONFIRM,
                        getString(R.string.settings_credit_card_confirm_delete_message),
                        ConfirmDialog.ConfirmDialogModes.NoYes
                );
            }
        }
        // Returns true for every item, consuming the selection.
        return true;
    }
    @Override
    public void onClick(View v) {
        // Identity checks against the stored view fields; clicks from any other view fall through
        // and do nothing.
        if(v == addCreditCardButton)
            onAddCreditCardButton();
        else if(v == walletSignUpButton)
            onWalletSignUpButton();
        else if(v == paypalSignUpButton)
            onPaypalSignUpButton();
        else if (v == editWalletButton)
            editWalletButtonClicked();
        else if (v == paypalUnlinkButton)
            unlinkPayPalButtonClicked();
        else if (v == swapCardsButton)
            onSwapCardsButton();
        else if (v == infoCredit)
            onInfoCreditButton();
        else if (v == infoVisa)
            onInfoVisaButton();
        else if (v == infoPaypal)
            onInfoPaypalButton();
        else if (v==infoWallet)
            onInfoWalletButton();
    }

    //Edit Credit Card
    private void editCreditCard(int cardIndex) {
        // The card is serialized to JSON for the editor, along with the total card count and
        // whether PayPal is linked. Request code 0 routes the editor's result to the refresh at
        // the end of onActivityResult.
        Intent intent = new Intent(PaymentMethodSettingsActivity.this, CreditCardSettingsActivity.class);
        intent.putExtra(TAG_CARD, Pancake.make(JsonSerializer.class).serialize(data.paymentMethods.getCards()[cardIndex]));
        intent.putExtra(TAG_NUMBER_OF_CARDS, data.paymentMethods.getCards().length);
        intent.putExtra(TAG_HAS_PAYPAL, data.paymentMethods.getPayPal() != null);
        startActivityForResult(intent, 0);
    }

    private static final String TAG_CARD = "TAG_CARD";

    //region Visa Checkout

    private static final String TAG = "VisaCheckoutDebugTag";
    /**
     * Distinct from the code 0 used for every other child activity, so onActivityResult can tell a
     * checkout result apart.
     */
    private static final int VISA_CHECKOUT_REQUEST_CODE = 10104;

    private VisaPaymentButton checkoutWithVisaButton;

    /**
     * The data parameter shadows the state field, so this.data is the screen's state and data is
     * the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == VISA_CHECKOUT_REQUEST_CODE) {
            Log.d(TAG, "Result got back from Visa Checkout SDK");
            // Needs both a loaded state and a returned intent before it reads any checkout extras.
            if (this.data != null && data != null) {

                if (data.getParcelableExtra("visaPaymentSummary") != null) {
                    VisaPaymentSummary paymentSummary = data.getParcelableExtra("visaPaymentSummary");

                    if (paymentSummary != null) {
                        AndroidRestHandler<PostPaymentMethodVisaCheckoutConversation> handler = new AndroidRestHandler<PostPaymentMethodVisaCheckoutConversation>() {
                            @Override
                            public void onSuccess() {
                                // A successful registration reports RESULT_OK to whoever started
                                // this screen and closes it, rather than redrawing.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailure() {
                                super.onFailure();
                            }
                        };

                        // The record carries the call id, encrypted key and encrypted payment data
                        // from the checkout summary, and the card is flagged Primary.
                        VisaCardRecords cardRecords = new VisaCardRecords();

                        VisaCardRecord visaCardRecord = new VisaCardRecord();
                        visaCardRecord.setCallId(paymentSummary.getCallId());
                        visaCardRecord.setEncKey(paymentSummary.getEncKey());
                        visaCardRecord.setEncPaymentData(paymentSummary.getEncPaymentData());
                        cardRecords.setVisaCardRecords(visaCardRecord);

                        cardRecords.setCardStatus(VisaCardRecords.CardStatus.Primary);

                        PaymentMethods.CardInfo[] cards = this.data.paymentMethods.getCards();

                        int length = cards.length;

                        final PostPaymentMethodVisaCheckoutConversation visaConversation = new PostPaymentMethodVisaCheckoutConversation();
                        visaConversation.setRecord(cardRecords);

                        // Posted with the default loading mode of apiCall.
                        apiCall(visaConversation, handler);
                    }
                } else if (data.getStringExtra("visaValidationResults") != null) {
                    String valResults = data.getStringExtra("visaValidationResults");
                }
            }
        }
        // Any non-cancelled result, whatever the request code, reloads the screen. For example,
        // the card editor returning RESULT_OK triggers a refresh, while backing out with
        // RESULT_CANCELED does not.
        if(resultCode != RESULT_CANCELED) {
            refreshActivity();
        }
    }
    //endregion Visa Checkout

    //region Account Settings
    private void onAddCreditCardButton() {
        // A null card array counts as zero cards. No TAG_CARD extra is sent, so the editor opens
        // without an existing card.
        int cardCount = 0;
        if(data.paymentMethods.getCards() != null)
            cardCount = data.paymentMethods.getCards().length;
        Intent intent = new Intent(PaymentMethodSettingsActivity.this, CreditCardSettingsActivity.class);
        intent.putExtra(TAG_HAS_PAYPAL, data.paymentMethods.getPayPal() != null);
        intent.putExtra(TAG_NUMBER_OF_CARDS, cardCount);
        startActivityForResult(intent, 0);


    }

    private void onInfoCreditButton() {
        // Each info handler grays its icon, then opens AboutActivity with a fixed title and the
        // matching configuration link, which may still be null.
        infoCredit.setImageResource(R.drawable.moreinfobutton_gray);
        Intent intCreditInfo=new Intent(PaymentMethodSettingsActivity.this,AboutActivity.class);
        intCreditInfo.putExtra("TITLE","Credit Cards");
        intCreditInfo.putExtra("URL",creditCardPaymentInfoUrl);
        startActivity(intCreditInfo);
    }

    private void onInfoVisaButton() {
        infoVisa.setImageResource(R.drawable.moreinfobutton_gray);
        Intent intCreditInfo=new Intent(PaymentMethodSettingsActivity.this,AboutActivity.class);
        intCreditInfo.putExtra("TITLE","Visa Checkout");
        intCreditInfo.putExtra("URL",visaCheckoutPaymentInfoUrl);
        startActivity(intCreditInfo);
    }

    private void onInfoPaypalButton() {
        infoPaypal.setImageResource(R.drawable.moreinfobutton_gray);
        Intent intCreditInfo=new Intent(PaymentMethodSettingsActivity.this,AboutActivity.class);
        intCreditInfo.putExtra("TITLE","About Paypal");
        intCreditInfo.putExtra("URL",paypalPaymentInfoUrl);
        startActivity(intCreditInfo);
    }

    private void onInfoWalletButton() {
        infoWallet.setImageResource(R.drawable.moreinfobutton_gray);
        Intent intCreditInfo=new Intent(PaymentMethodSettingsActivity.this,AboutActivity.class);
        intCreditInfo.putExtra("TITLE","About Wallet");
        intCreditInfo.putExtra("URL",mitavikWalletPaymentInfoUrl);
        startActivity(intCreditInfo);
    }

    private void onSwapCardsButton() {
        // On success the local list is reordered to match the server. For example, [A Primary, B
        // Secondary] becomes [B Primary, A Secondary] and is redrawn. Both outcomes re-enable the
        // button.
        final AndroidRestHandler<PutPaymentMethodCreditCardConversation> handler = new AndroidRestHandler<PutPaymentMethodCreditCardConversation>() {
            @Override
            public void onSuccess() {
                PaymentMethods.CardInfo[] cards = data.paymentMethods.getCards();

                PaymentMethods.CardInfo card = cards[0];
                cards[0] = cards[1];
                cards[1] = card;

                cards[0].setCardStatus(PaymentMethods.CardInfo.CardStatus.Primary);
                cards[1].setCardStatus(PaymentMethods.CardInfo.CardStatus.Secondary);

                populateCreditCards();
                enable(swapCardsButton);
            }

            @Override
            public void onFailure() {
                enable(swapCardsButton);
            }
        };

        // With one or no cards nothing is sent and the button stays as it was. Disabling it during
        // the request blocks repeated taps.
        if (data.paymentMethods.getCards().length > 1) {
            disable(swapCardsButton);
            PutPaymentMethodCreditCardConversation conversation = new PutPaymentMethodCreditCardConversation();
            apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
        }
    }

    private void editWalletButtonClicked() {
        // Request code 0, so returning with any non-cancelled result refreshes the screen.
        startActivityForResult(new Intent(this, WalletEditReloadActivity.class), 0);
    }

    private void unlinkPayPalButtonClicked() {
        // The answer is handled by unlinkWalletConfirmDialogOnButtonListener, which is bound to
        // DIALOG_UNLINK_CONFIRM.
        ConfirmDialog.show(
                this,
                DIALOG_UNLINK_CONFIRM,
                getString(R.string.settings_payment_method_unlink_paypal_confirm_dialog_title),
                getString(R.string.settings_payment_method_unlink_paypal_confirm_dialog_message),
                ConfirmDialog.ConfirmDialogModes.NoYes
        );
    }

    //Load Payment Methods
    private void loadPaymentMethods() {
        // Resets to a loading state with every registered and not-registered subsection hidden, so
        // no stale section shows while the two requests run.
        loadingView.show();
        hide(sectionContainerScrollView);
        hide(addCreditCardButton);
        show(secondcardUsageTextView);
        hide(walletNotRegisteredSubsectionLinearLayout);
        hide(walletRegisteredSubsectionLinearLayout);
        hide(paypalRegisteredSubsectionLinearLayout);
        hide(paypalNotRegisteredSubsectionLinearLayout);

        // Second step: stores the payment methods in the state and draws every section. Visa
        // Checkout is drawn before PayPal because both write to the same PayPal subsection
        // layouts.
        final AndroidRestHandler<GetPaymentMethodsConversation> handler = new AndroidRestHandler<GetPaymentMethodsConversation>() {
            @Override
            public void onSuccess() {
                // Storing on the state object is what lets onResume redraw later without
                // reloading.
                data.paymentMethods = getConversation().getPaymentMethods();
                populateVisaCheckout();
                populateCreditCards();
                populateWallet();
                populatePayPal();

                loadingView.hide();
                show(sectionContainerScrollView);
            }

            @Override
            public void onFailure() {
                // A failure in either step switches the LoadingView to its error display, from
                // which the retry runnable restarts the whole load.
                loadingView.showError();
                super.onFailure();
            }
        };

        // First step: payment options decide whether the PayPal and wallet sections appear at all.
        // The methods request is only issued from here, so section visibility is set before the
        // content arrives.
        final AndroidRestHandler<GetPaymentOptionsConversation> optionsHandler = new AndroidRestHandler<GetPaymentOptionsConversation>() {
            @Override
            public void onSuccess() {
                if (getConversation().isPaypalAccepted()){
                    show(paypalSectionLinearLayout);
                } else {
                    hide(paypalSectionLinearLayout);
                }

                if (getConversation().getWalletOptions() != null){
                    show(walletSectionLinearLayout);
                } else {
                    hide(walletSectionLinearLayout);
                }

                GetPaymentMethodsConversation conversation = new GetPaymentMethodsConversation();
                // NeverShow on both requests because the screen's own LoadingView is already
                // showing progress.
                apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.NeverShow);
            }

            @Override
            public void onFailure() {
                loadingView.showError();
                super.onFailure();
            }
        };

        GetPaymentOptionsConversation optionsConversation = new GetPaymentOptionsConversation();
        apiCall(optionsConversation, optionsHandler, AndroidRestCommunicator.LoadingModes.NeverShow);
    }

    //Populate Cards
    private void populateCreditCards() {
        // With two or more cards, a Secondary card at index 0 is swapped with index 1 so the
        // primary is listed first. Only the first two positions are compared. The swap button and
        // secondary-usage text then replace the add button.
        PaymentMethods.CardInfo[] cards = data.paymentMethods.getCards();

        if(cards.length > 1) {
            if(cards[0].getCardStatus() == PaymentMethods.CardInfo.CardStatus.Secondary) {
                PaymentMethods.CardInfo card = cards[0];
                cards[0] = cards[1];
                cards[1] = card;
            }
            show(swapCardsButton);
            hide(addCreditCardButton);
            show(secondcardUsageTextView);
        } else {
            show(addCreditCardButton);
            hide(secondcardUsageTextView);
        }

        // The adapter is rebuilt from the state's array after any reordering above.
        creditCardListView.setAdapter(new CreditCardArrayAdapter(PaymentMethodSettingsActivity.this, data.paymentMethods.getCards()));

        if (creditCardListView.getAdapter().getCount() > 0) {
            // Size the list to show every card using the height of the first row
            View itemView = creditCardListView.getAdapter().getView(0, null, creditCardListView);
            // Measuring with zero specs means unspecified size, giving the row's natural height.
            // The list is fixed to row height times card count, so for example 2 cards with 72px
            // rows give 144px, and all cards show inside the outer ScrollView.
            itemView.measure(0, 0);
            creditCardListView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.getMeasuredHeight() * cards.length));
            show(creditCardListView);
            // With at least one card the add button offers a secondary card; with none it offers a
            // primary card and the list is hidden.
            addCreditCardButton.setText(getString(R.string.settings_payment_method_creditcard_add_secondary_button_text));
        } else {
            addCreditCardButton.setText(getString(R.string.settings_payment_method_creditcard_add_primary_button_text));
            hide(creditCardListView);
        }
    }

    //Populate Wallet
    private void populateWallet() {
        // A null wallet means not registered. Otherwise the balance is formatted as US currency,
        // so a balance of 12.5 shows as $12.50.
        PaymentMethods.WalletInfo wallet = data.paymentMethods.getWallet();
        if(wallet == null) {
            show(walletNotRegisteredSubsectionLinearLayout);
            hide(walletRegisteredSubsectionLinearLayout);
        } else {
            hide(walletNotRegisteredSubsectionLinearLayout);
            show(walletRegisteredSubsectionLinearLayout);

            NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
            walletBalanceTextView.setText(formatter.format(wallet.getBalance()));
        }
    }

    //Populate Paypal
    private void populatePayPal() {
        // The registered subsection is shown whenever a PayPal record is present, and the sign-up
        // subsection when it is absent.
        if(data.paymentMethods.getPayPal() != null) {
            show(paypalRegisteredSubsectionLinearLayout);
            hide(paypalNotRegisteredSubsectionLinearLayout);
        } else {
            hide(paypalRegisteredSubsectionLinearLayout);
            show(paypalNotRegisteredSubsectionLinearLayout);
        }
    }

    private void populateVisaCheckout() {
        // Toggles the same PayPal subsection layouts, depending on whether Visa Checkout records
        // exist. In the load handler populatePayPal runs next and sets the same two layouts, so
        // its outcome is the one that stays visible.
        if(data.paymentMethods.getVisaCheckouts() != null) {
            show(paypalRegisteredSubsectionLinearLayout);
            hide(paypalNotRegisteredSubsectionLinearLayout);
        } else {
            hide(paypalRegisteredSubsectionLinearLayout);
            show(paypalNotRegisteredSubsectionLinearLayout);
        }
    }

    //endregion Account Settings

    private void onWalletLearnMoreButton() {
        // Opens the wallet information screen without waiting for a result.
        startActivity(new Intent(this, AboutWalletActivity.class));
    }

    private void onWalletSignUpButton() {
        // Request code 0, so finishing sign-up with a non-cancelled result refreshes the screen.
        startActivityForResult(new Intent(this, WalletSignUpActivity.class), 0);
    }

    private void onPaypalSignUpButton() {
        Intent intent = new Intent(PaymentMethodSettingsActivity.this, PaypalPreapprovalActivity.class);
        // Tells the preapproval screen to create a new payment method.
        intent.putExtra(TAG_CREATE_PAYMENT_METHOD, true);
        startActivityForResult(intent, 0);
    }
    /**
     * Extra keys shared with the child activities started here.
     */
    private static final String TAG_CREATE_PAYMENT_METHOD = "TAG_CREATE_PAYMENT_METHOD";
    private static final String TAG_HAS_PAYPAL = "TAG_HAS_PAYPAL";
    private static final String TAG_NUMBER_OF_CARDS = "TAG_NUMBER_OF_CARDS";

    //Alert Dialogs
    BaseDialog.OnButtonListener listener = new BaseDialog.OnButtonListener(this, DIALOG_COMPANY_SUBACCOUNT_USER_ERROR) {
        @Override
        public void onButton(Enum button) {
            getDialog().dismiss();
            finish();
        }
    };

    /**
     * On Yes, sends a delete typed by the status of the card at requestDeleteIndex. The request
     * names the Primary or Secondary slot rather than a list position; any card not marked Primary
     * is sent as Secondary. The dialog is dismissed for every button.
     */
    private BaseDialog.OnButtonListener confirmDeleteListener = new BaseDialog.OnButtonListener(this, DIALOG_DELETE_CONFIRM) {
        @Override
        public void onButton(Enum button) {
            if(button == ConfirmDialog.ConfirmDialogButtons.Yes) {
                AndroidRestHandler<DeletePaymentMethodCreditCardConversation> handler = new AndroidRestHandler<DeletePaymentMethodCreditCardConversation>() {
                    @Override
                    public void onSuccess() {
                        // A successful delete reloads the screen so the list and buttons reflect
                        // the remaining card.
                        refreshActivity();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }
                };

                DeletePaymentMethodCreditCardConversation conversation = new DeletePaymentMethodCreditCardConversation();
                PaymentMethods.CardInfo card = data.paymentMethods.getCards()[requestDeleteIndex];
                if(card.getCardStatus() == PaymentMethods.CardInfo.CardStatus.Primary)
                    conversation.setType(DeletePaymentMethodCreditCardConversation.CreditCardType.Primary);
                else
                    conversation.setType(DeletePaymentMethodCreditCardConversation.CreditCardType.Secondary);
                apiCall(conversation, handler, AndroidRestCommunicator.LoadingModes.AlwaysShow);
            }
            getDialog().dismiss();
        }
    };

    private static final String DIALOG_DELETE_CONFIRM = "delete_confirm_dialog";

    /**
     * Bound to DIALOG_UNLINK_CONFIRM from unlinkPayPalButtonClicked. On Yes it sends a PayPal
     * delete and refreshes on success; every button dismisses the dialog.
     */
    private BaseDialog.OnButtonListener unlinkWalletConfirmDialogOnButtonListener = new BaseDialog.OnButtonListener(this, DIALOG_UNLINK_CONFIRM) {
        @Override
        public void onButton(Enum button) {
            if(button == ConfirmDialog.ConfirmDialogButtons.Yes) {
                AndroidRestHandler<DeletePaypalConversation> handler = new AndroidRestHandler<DeletePaypalConversation>() {
                    @Override
                    public void onSuccess() {
                        refreshActivity();
                    }
                };

                DeletePaypalConversation conversation = new DeletePaypalConversation();
                apiCall(conversation, handler);
            }
            getDialog().dismiss();
        }
    };

    /**
     * Dialog ids connect each show call to the listener constructed with the same id.
     */
    private static final String DIALOG_UNLINK_CONFIRM = "unlink_wallet_confirm_dialog";
    private static final String DIALOG_CANNOT_DELETE = "cannot_delete_dialog";
    private static final String DIALOG_SUSPENDED_INFO_OK = "suspended_info_ok_dialog";

    private static final String DIALOG_COMPANY_SUBACCOUNT_USER_ERROR = "company_subaccount_user_error_dialog";

    //Save Instance
    private PaymentMethodSettingsActivityInstanceState data = null;

    /**
     * Context-menu info holding a card index.
     */
    public static class CreditCardContextMenuInfo implements ContextMenu.ContextMenuInfo {
        public int cardIndex = 0;
    }

    /**
     * paymentMethods stays null until the first successful load, which is how onResume decides to
     * fetch.
     */
    public static class PaymentMethodSettingsActivityInstanceState extends BaseActivity.InstanceState {
        public PaymentMethods paymentMethods = null;
        public boolean shownSuspendedMessage = false;
    }


    /**
     * Starts the checkout flow with the payment info below; the outcome comes back through
     * onActivityResult under VISA_CHECKOUT_REQUEST_CODE.
     */
    public void checkoutWithVisa(View v) {
        VisaMcomLibrary visaMcomLibrary = VisaMcomLibrary.getLibrary(this);
        visaMcomLibrary.checkoutWithPayment(getPaymentInfo(), VISA_CHECKOUT_REQUEST_CODE);
    }

    /**
     * Builds the payment information passed to Visa Checkout.
     * @return a sample payment information
     */
    private VisaPaymentInfo SamplePaymentInfo() {
        // No shipping address is requested and the review step uses the CONTINUE action.
        VisaPaymentInfo paymentInfo = new VisaPaymentInfo();
        paymentInfo.setUsingShippingAddress(false);

        paymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);

        paymentInfo.setVisaMerchantInfo(getSampleMerchantInfo());
        return paymentInfo;
    }

    private VisaMerchantInfo getSampleMerchantInfo() {
        VisaMerchantInfo visaMerchantInfo = new VisaMerchantInfo();
        // Without a received key the merchant info is sent with no API key set.
        if (visaCheckoutApiKey != null)
            visaMerchantInfo.setMerchantApiKey(visaCheckoutApiKey);
        // Requests the full data level, shows the app logo and a fixed display name, and turns off
        // Canadian Visa Debit.
        visaMerchantInfo.setDataLevel(VisaMerchantInfo.MerchantDataLevel.FULL);
        visaMerchantInfo.setLogoResourceId(R.drawable.merclogo);
        visaMerchantInfo.setDisplayName("Continue to Lotwise to complete your purchase");
        visaMerchantInfo.setAcceptCanadianVisaDebit(false);
        visaMerchantInfo.setAcceptedShippingRegions(getAcceptedShippingRegions());
        visaMerchantInfo.setAcceptedCardBrands(getAcceptedCardBrands());

        return visaMerchantInfo;
    }

    private List<VisaMerchantInfo.AcceptedCardBrands> getAcceptedCardBrands() {
        // Accepted brands are Visa, Mastercard, American Express and Discover, in that order.
        List<VisaMerchantInfo.AcceptedCardBrands> acb = new ArrayList<VisaMerchantInfo.AcceptedCardBrands>();
        acb.add(VisaMerchantInfo.AcceptedCardBrands.VISA);
        acb.add(VisaMerchantInfo.AcceptedCardBrands.MASTERCARD);
        acb.add(VisaMerchantInfo.AcceptedCardBrands.AMEX);
        acb.add(VisaMerchantInfo.AcceptedCardBrands.DISCOVER);
        return acb;
    }

    private List<VisaMerchantInfo.AcceptedShippingRegions> getAcceptedShippingRegions() {
        // Shipping regions are limited to the US and Canada.
        List<VisaMerchantInfo.AcceptedShippingRegions> acceptedShippingRegions = new ArrayList<VisaMerchantInfo.AcceptedShippingRegions>();
        acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.US);
        acceptedShippingRegions.add(VisaMerchantInfo.AcceptedShippingRegions.CA);
        return acceptedShippingRegions;
    }

    public VisaPaymentInfo getPaymentInfo() {
        // Public entry point for the payment info; it builds a new object on each call.
        return SamplePaymentInfo();
    }

    private static VisaPaymentInfo createInitialPaymentInfo() {
        // Builds a USD payment info with a fixed description and the CONTINUE review action.
        VisaPaymentInfo paymentInfo = new VisaPaymentInfo();
        paymentInfo.setCurrency("USD");
        paymentInfo.setDescription("My product description");
        paymentInfo.setUserReviewAction(VisaPaymentInfo.UserReviewAction.CONTINUE);
        return paymentInfo;
    }
}
