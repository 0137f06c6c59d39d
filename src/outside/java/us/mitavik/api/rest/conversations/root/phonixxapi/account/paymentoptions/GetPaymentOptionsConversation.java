package us.mitavik.api.rest.conversations.root.phonixxapi.account.paymentoptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.WalletOptions;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Get payment options conversation.
 */
public class GetPaymentOptionsConversation extends Conversation {
    private GetPaymentOptionsConversationRules rules = new GetPaymentOptionsConversationRules();

    private WalletOptions walletOptions = null;
    private String[] creditCardTypes = null;

    private boolean paypalAccepted = false;

    public boolean isPaypalAccepted() {
        return paypalAccepted;
    }

    public void setPaypalAccepted(boolean paypalAccepted) {
        this.paypalAccepted = paypalAccepted;
    }

    /**
     * Allows polymorphic behavior.
     */
    @Override
    public ConversationRules getRules() {
        return rules;
    }

    /**
     * Get the list of credit card types.
     *
     * @return the credit card types
     */
    public String[] getCreditCardTypes() {
        return creditCardTypes;
    }

    /**
     * Sets the list of credit card types.
     *
     * @param creditCardTypes the credit card types
     */
    public void setCreditCardTypes(String[] creditCardTypes) {
        this.creditCardTypes = creditCardTypes;
    }

    /**
     * Get the MitaVik wallet options.
     * @return WalletOptions
     */
    public WalletOptions getWalletOptions() {
        return walletOptions;
    }

    /**
     * Sets the MitaVik wallet options.
     * @param walletOptions
     * the wallet options
     */
    public void setWalletOptions(WalletOptions walletOptions) {
        this.walletOptions = walletOptions;
    }

    /**
     * Rules for parsing the response.
     */
    public class GetPaymentOptionsConversationRules extends ConversationRules {
        /**
         * Parse the JSON response and populate data structures.
         * @param content
         * The JSON content
         * @return true if the content was parsed, false otherwise
         */
        @Override
        public boolean onParse(String content) {
            // If any key below fails, the parse returns false. Wallet options already set in this
            // attempt are kept even then.
            try {
                JSONObject jsonObject = new JSONObject(content);

                // A missing "mitavikWallet" key means no wallet is offered, so any earlier
                // options are cleared to null rather than kept.
                if (jsonObject.has("mitavikWallet")) {
                    JSONObject walletOptionsObj = jsonObject.getJSONObject("mitavikWallet");
                    WalletOptions wallet =
                            Pancake.make(JsonSerializer.class).deserialize(walletOptionsObj.toString(), new WalletOptions());
                    setWalletOptions(wallet);
                } else {
                    setWalletOptions(null);
                }
                // "creditCardTypes" is required. When it is absent, getJSONArray throws and the
                // whole parse fails.
                JSONArray cards = jsonObject.getJSONArray("creditCardTypes");
                // The array is sized to the JSON array, so an empty list gives a zero-length
                // array, not null. For example, ["VISA","AMEX"] yields a two-element array.
                creditCardTypes = new String[cards.length()];
                for (int i = 0; i < creditCardTypes.length; ++i) {
                    // getString throws if an entry cannot be read as a string, which fails the
                    // whole parse.
                    creditCardTypes[i] = cards.getString(i);
                }

                // "paypalAccepted" is optional. When it is absent, the earlier value is kept,
                // which is false on a fresh instance.
                if (jsonObject.has("paypalAccepted")) {
                    setPaypalAccepted(jsonObject.getBoolean("paypalAccepted"));
                }
            } catch (JSONException jsonException) {
                logger.restLine("GetPaymentOptionsConversationRules.onParse: failed to"
                        + " parse returned JSON:" + jsonException.getMessage());
                return false;
            }
            return true;
        }
    }
}
