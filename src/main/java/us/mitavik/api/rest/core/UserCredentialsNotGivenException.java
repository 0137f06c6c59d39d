/*
 * Unchecked exception that only carries a message, so callers need not declare or catch it.
 */
package us.mitavik.api.rest.core;

public class UserCredentialsNotGivenException extends RuntimeException {
	private static final long serialVersionUID = -2401053089206444342L;

	public UserCredentialsNotGivenException(String message){
		super(message);
	}
}
