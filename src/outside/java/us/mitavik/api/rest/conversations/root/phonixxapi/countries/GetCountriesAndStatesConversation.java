/*
 * Loads a list of Country objects without needing a signed-in user. The rules append "?All=1" to
 * the request URL and parse the body as a JSON array. On success they hand the list to the outer
 * conversation for getCountries.
 */
package us.mitavik.api.rest.conversations.root.phonixxapi.countries;

import java.util.ArrayList;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.ConversationRules;
import us.mitavik.api.rest.data.Country;

public class GetCountriesAndStatesConversation extends Conversation
{
	/**
	 * Null until a parse succeeds, and a failed parse keeps whatever list was stored before.
	 */
	private ArrayList<Country> countries = null;

	private GetCountriesAndStatesConversationRules rules = new GetCountriesAndStatesConversationRules();

	/**
	 * @return the countries
	 */
	public ArrayList<Country> getCountries()
	{
		return this.countries;
	}

	/**
	 * @param countries
	 *            the countries to set
	 */
	public void setCountries(ArrayList<Country> countries)
	{
		this.countries = countries;
	}

	public class GetCountriesAndStatesConversationRules extends ConversationRules
	{
		@Override
		public String getUrlEnding()
		{
			return "?All=1";
		}

		@Override
		public boolean requiresUser()
		{
			return false;
		}

		@Override
		public boolean onParse(String json)
		{
			boolean result = true;

			// Supplies a new Country on each newInstance call, for the array parser to fill.
			Instantiator<Country> instantiator = new Instantiator<Country>()
			{

				@Override
				public Country newInstance()
				{
					return new Country();
				}
			};

			ArrayList<Country> countries = this.parseBasicJSONArray(instantiator, json);
			// A null list means parsing failed, so false is returned and the stored list is left
			// unchanged.
			if (countries == null)
			{
				result = false;
			}
			else
			{
				GetCountriesAndStatesConversation.this.setCountries(countries);
			}

			return result;
		}

	}

	@Override
	public ConversationRules getRules()
	{
		return this.rules;
	}

}
