/*
 * Requests a PayPal preapproval token during registration without a user. Unlike the other
 * conversations here it overrides the whole URL rather than only its ending. The token stays null
 * until a parse succeeds.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.registration.paymentoptions.paypalapproval;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.core.RestConfiguration;
import us.mitavik.api.rest.data.PaypalPreapprovalToken;
import us.mitavik.pancake.Pancake;

public class GetPaypalPreapprovalTokenConversation extends Conversation
{

	private GetPaypalPreapprovalTokenConversationRules	rules;
	private PaypalPreapprovalToken						token;

	public GetPaypalPreapprovalTokenConversation()
	{
		super();
		
		rules = new GetPaypalPreapprovalTokenConversationRules();
		token = null;
	}
	
	public PaypalPreapprovalToken getToken()
	{
		return token;
	}
	
	public void setToken(PaypalPreapprovalToken token)
	{
		this.token = token;
	}
	
	@Override
	public ConversationRules getRules()
	{
		return (rules);
	}
	
	public class GetPaypalPreapprovalTokenConversationRules extends ConversationRules
	{
		@Override
		public String getUrl()
		{
			// Built from the configured API root and separator. Example: with root /api and
			// separator / the result is /api/registration/paymentoptions/paypal-approval.
			return (Pancake.make(RestConfiguration.class).getApiRootPath() + Pancake.make(RestConfiguration.class).getSeparator()
					+ "registration" + Pancake.make(RestConfiguration.class).getSeparator() + "paymentoptions"
					+ Pancake.make(RestConfiguration.class).getSeparator() + "paypal-approval");
		}
		
		@Override
		public boolean onParse(String json)
		{
			boolean						success;
			PaypalPreapprovalToken	newToken;
			
			success = false;
			
			newToken = new PaypalPreapprovalToken();
			// A null return counts as failure and leaves any earlier token in place.
			newToken = parseSingleObject(newToken, json);
			
			if (newToken != null)
			{
				setToken(newToken);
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
