/*
 * Holds a conversation of type T together with the success and failure callbacks for its outcome.
 */
package us.mitavik.api.rest.core;

public abstract class RestHandler<T extends Conversation> {

    public abstract void onFailure();
    public abstract void onSuccess();

    protected T conversation;

    public T getConversation() {
        return conversation;
    }

    public void setConversation(T conversation) {
        this.conversation = conversation;
    }
}
