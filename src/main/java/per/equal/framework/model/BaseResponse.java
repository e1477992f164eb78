/*
 * Adds nothing; it sits between BaseResult and the entity package's BaseResponse.
 */
package per.equal.framework.model;

public class BaseResponse extends BaseResult {
}
