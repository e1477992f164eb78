package per.equal.framework.callback;

import per.equal.framework.entity.BaseEntity;
import per.equal.framework.model.BaseModel;
import per.equal.framework.model.BaseResult;

/**
 * Reply of a request. A screen overrides the one overload whose type it works with; each default
 * hands the reply on to the next more general overload, so whichever one is overridden receives
 * it. {@link #deliver} is how the API hands a reply over (null on failure).
 */
public abstract class RequestCallback {

    public void deliver(BaseEntity result) {
        if (result == null || result instanceof per.equal.framework.response.BaseResponse) {
            onResult((per.equal.framework.response.BaseResponse) result);
        } else if (result instanceof per.equal.framework.entity.BaseResponse) {
            onResponse((per.equal.framework.entity.BaseResponse) result);
        } else if (result instanceof BaseResult) {
            onResult((BaseResult) result);
        } else if (result instanceof BaseModel) {
            onResult((BaseModel) result);
        } else {
            onResult(result);
        }
    }

    public void onResult(per.equal.framework.response.BaseResponse result) {
        onResponse((per.equal.framework.entity.BaseResponse) result);
    }

    public void onResponse(per.equal.framework.entity.BaseResponse result) {
        onResult((BaseResult) result);
    }

    public void onResult(BaseResult result) {
        onResult((BaseModel) result);
    }

    public void onResult(BaseModel result) {
        onResult((BaseEntity) result);
    }

    public void onResult(BaseEntity result) {
    }
}
