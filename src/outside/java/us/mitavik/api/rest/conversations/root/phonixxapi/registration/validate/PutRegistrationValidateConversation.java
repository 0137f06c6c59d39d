/*
 * Builds a registration-validation request and reads its reply. The caller's ValidateInput
 * (mobile, email, password and two country/zip pairs) is serialized to JSON as the request data.
 * The reply is parsed into a ValidateOutput, which holds a valid flag and one error string per
 * input field. The inner rules object reads input from, and writes output to, the enclosing
 * conversation. No user is required for this request.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.registration.validate;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class PutRegistrationValidateConversation extends Conversation {
	
	/**The validate input*/
	private ValidateInput input = new ValidateInput();
	
	/**The validate output*/
	private ValidateOutput output = null;
	
	/**The conversation rules*/
	private PutRegistrationValidateConversationRules rules = new PutRegistrationValidateConversationRules();
	
	public ValidateInput getInput() {
		return input;
	}

	public void setInput(ValidateInput input) {
		this.input = input;
	}

	public ValidateOutput getOutput() {
		return output;
	}

	public void setOutput(ValidateOutput output) {
		this.output = output;
	}

	@Override
	public ConversationRules getRules() {
		return rules;
	}

	public class PutRegistrationValidateConversationRules extends ConversationRules {
		
		public String getRequestData() {
			// Reads getInput at call time, so any setInput made after this call is not reflected
			// in the JSON returned here.
			JsonSerializer serializer = Pancake.make(JsonSerializer.class);
			String json = serializer.serialize(PutRegistrationValidateConversation.this.getInput());
			return json;
		}
		
		@Override
		public boolean requiresUser() {
			return false;
		}
		
		@Override
		public boolean onResponseCode(int responseCode) {
			// Only 200 and 403 return true; every other code, including other 2xx codes, returns
			// false.
			if (responseCode == 200 || responseCode == 403) {
				return true;
			}
			return false;
		}
		
		@Override
		public boolean onParse(String json) {
			ValidateOutput registVal = new ValidateOutput();
			registVal = super.parseSingleObject(registVal, json);
			// When parsing yields null, the previous output is left untouched and false is
			// returned.
			if (registVal == null) {
				return false;
			}
			PutRegistrationValidateConversation.this.setOutput(registVal);
			return true;
		}
	}
	
	public static class ValidateInput {
		public String mobile 						= null;
		public String email 						= null;
		public String password 						= null;
		public ValidateInputZipCode billingZipCode	= null;
		public ValidateInputZipCode walletZipCode	= null;
	}
	
	public static class ValidateInputZipCode {
		public String country 	= null;
		public String zipCode 	= null;
	}
	
	public static class ValidateOutput {
		public boolean 	valid 				= false;
		public String 	errorMobile 		= null;
		public String 	errorEmail 			= null;
		public String 	errorPassword 		= null;
		public String 	errorBillingZipCode	= null;
		public String 	errorWalletZipCode	= null;
	}
}
