package per.equal.framework.response;

/**
 * Bottom of the reply chain: every concrete reply extends this class, so it passes as any of the
 * bases (entity/model/response) the screens test it against.
 */
public class BaseResponse extends per.equal.framework.entity.BaseResponse {
}
