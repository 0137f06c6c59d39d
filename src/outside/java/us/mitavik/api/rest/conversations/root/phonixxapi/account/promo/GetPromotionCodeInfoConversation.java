package us.mitavik.api.rest.conversations.root.phonixxapi.account.promo;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.PromotionCode;
import us.mitavik.pancake.Pancake;

/**
 * This conversation is used to retrieve information about a promotion code from the server.
 */
public class GetPromotionCodeInfoConversation extends Conversation {

    // Rules
    private GetPromotionCodeInfoConversationRules rules =
            new GetPromotionCodeInfoConversationRules();

    // Data
    private String promoCode = "";
    private PromotionCode promoCodeInfo = null;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public PromotionCode getPromoCodeInfo() {
        return promoCodeInfo;
    }

    public void setPromoCodeInfo(PromotionCode promoCodeInfo) {
        this.promoCodeInfo = promoCodeInfo;
    }

    /**
     * Used internally to satisfy the polymorphic requirements of the rules property.
     */
    @Override
    public ConversationRules getRules() {
        return rules;
    }

    public class GetPromotionCodeInfoConversationRules extends ConversationRules {

        /**
         * Provides a URL ending for the conversation URL.
         * 
         * @return the ending for the URL
         */
        @Override
        public String getUrlEnding() {
            return Pancake.make(RestConfiguration.class).getSeparator()
                    + GetPromotionCodeInfoConversation.this.getPromoCode();
        }

        /**
         * This is where the JSON data is interpreted.
         * 
         * @return whether the data was parsed successfully.
         */
        @Override
        public boolean onParse(String content) {
            // Create new promotion code data object.
            PromotionCode promoCodeData = new PromotionCode();

            // Read promotion code information from server response JSON.
            promoCodeData = super.parseSingleObject(promoCodeData, content);

            // Check for failure.
            if (promoCodeData == null) {
                return false;
            } else {
                setPromoCodeInfo(promoCodeData);
                return true; // Indicates success.
            }
        }
    }
}
