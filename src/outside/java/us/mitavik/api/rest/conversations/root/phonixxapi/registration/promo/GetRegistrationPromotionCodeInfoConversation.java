/*
 * Looks up a promotion code during registration, without a user. Set the code first, because it
 * becomes the URL ending. On success the parsed details are stored for getPromoCodeInfo, which
 * stays null until then.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.registration.promo;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.PromotionCode;
import us.mitavik.pancake.Pancake;

public class GetRegistrationPromotionCodeInfoConversation extends Conversation
{

	private GetPromotionCodeInfoConversationRules	rules;
	private String									promoCode;
	private PromotionCode							promoCodeInfo;

	public GetRegistrationPromotionCodeInfoConversation()
	{
		super();

		rules = new GetPromotionCodeInfoConversationRules();
		// Starts as an empty string rather than null, unlike the other fields.
		promoCode = "";
		promoCodeInfo = null;
	}

	public String getPromoCode()
	{
		return promoCode;
	}

	public void setPromoCode(String promoCode)
	{
		this.promoCode = promoCode;
	}

	public PromotionCode getPromoCodeInfo()
	{
		return promoCodeInfo;
	}

	public void setPromoCodeInfo(PromotionCode promoCodeInfo)
	{
		this.promoCodeInfo = promoCodeInfo;
	}

	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}

	public class GetPromotionCodeInfoConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			// Example: with code SPRING the ending is the separator followed by SPRING.
			return (Pancake.make(RestConfiguration.class).getSeparator() + getPromoCode());
		}

		@Override
		public boolean onParse(String json)
		{
			boolean success;
			PromotionCode newPromoCodeInfo;

			success = false;

			newPromoCodeInfo = new PromotionCode();
			// A null return counts as failure and keeps any earlier details.
			newPromoCodeInfo = super.parseSingleObject(newPromoCodeInfo, json);

			if (newPromoCodeInfo != null)
			{
				setPromoCodeInfo(newPromoCodeInfo);
				success = true;
			}

			return (success);
		}

		@Override
		public boolean requiresUser()
		{
			return (false);
		}
	}

}
