/*
 * Adds nothing to BaseModel; it keeps the success flag and message.
 */
package per.equal.framework.model;

public class BaseResult extends BaseModel {
}
