/*
 * Sends one promotion code to the server. The caller sets promoCode, and the rules object's
 * getRequestData serializes it as a JSON object with a single promoCode field.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.account.promos;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

/**
 * Store an account promo code.
 */
public class PostPromotionCodeConversation extends Conversation {

    private PostPromotionCodeConversationRules rules = new PostPromotionCodeConversationRules();
    private String promoCode = null;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    @Override
    public ConversationRules getRules() {
        return rules;
    }


    public class PostPromotionCodeConversationRules extends ConversationRules {

        @Override
        public String getRequestData() {
            // The anonymous object gives the serializer one field named promoCode. Its value is
            // read from the outer conversation when this method runs, so the code must be set
            // before the body is built, or null is serialized.
            Object d = new Object(){
                public String promoCode = PostPromotionCodeConversation.this.getPromoCode();
            };
            JsonSerializer serializer = Pancake.make(JsonSerializer.class);
            return serializer.serialize(d);
        }


    }

}
