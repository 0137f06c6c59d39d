/*
 * Fetches the account's promotion codes. The rules object's onParse hands the response JSON to
 * parseNamedJSONArray under the "discounts" key, building each element from a fresh PromotionCode,
 * and stores the resulting list on the outer conversation. Until a parse succeeds, getPromoCodes
 * returns an empty list rather than null.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.promos;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.PromotionCode;

/**
 * A conversation to get a list of promotional codes.
 */
public class GetPromotionCodesConversation extends Conversation {

    private GetPromotionCodesConversationRules rules = new GetPromotionCodesConversationRules();
    private ArrayList<PromotionCode> promoCodes = new ArrayList<PromotionCode>();

    public ArrayList<PromotionCode> getPromoCodes() {
        return promoCodes;
    }

    public void setPromoCodes(ArrayList<PromotionCode> promoCodes) {
        this.promoCodes = promoCodes;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class GetPromotionCodesConversationRules extends ConversationRules {

        @Override
        public boolean onParse (String json){

            Instantiator<PromotionCode> instantiator = new Instantiator<PromotionCode>() {
                @Override
                public PromotionCode newInstance() {
                    return new PromotionCode();
                }
            };

            // A null result counts as a failed parse and leaves the previous list in place. Any
            // non-null list, even an empty one, replaces it.
            ArrayList<PromotionCode> promoCodes = super.parseNamedJSONArray(instantiator, json, "discounts");

            if (promoCodes == null) {
                return false;
            } else {
                GetPromotionCodesConversation.this.setPromoCodes(promoCodes);
                return true;
            }
        }


    }

}
