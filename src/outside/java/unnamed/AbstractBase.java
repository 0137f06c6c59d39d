/*
 * Abstract base combining BaseMessage with Serializable2, plus a zero flags constant.
 */
package unnamed;

public abstract class AbstractBase extends BaseMessage implements Serializable2 {
    public static final int BASE_FLAGS = 0;
}
