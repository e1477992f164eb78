/*
 * Adds nothing; it links the entity package into the model reply chain.
 */
package per.equal.framework.entity;

public class BaseResponse extends per.equal.framework.model.BaseResponse {
}
