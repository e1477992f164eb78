package per.equal.framework.callback;

import per.equal.framework.entity.BaseEntity;
import per.equal.framework.model.BaseModel;

/**
 * Reply of a load. The default of the narrower overload hands the reply on to the wider one, so
 * whichever one a screen overrides receives it; {@link #deliver} passes null on failure.
 */
public abstract class ResultCallback {

    public void deliver(BaseEntity result) {
        if (result == null || result instanceof per.equal.framework.entity.BaseResponse) {
            onResult((per.equal.framework.entity.BaseResponse) result);
        } else if (result instanceof BaseModel) {
            onResult((BaseModel) result);
        } else {
            onResult((BaseModel) null);
        }
    }

    public void onResult(per.equal.framework.entity.BaseResponse result) {
        onResult((BaseModel) result);
    }

    public void onResult(BaseModel result) {
    }
}
