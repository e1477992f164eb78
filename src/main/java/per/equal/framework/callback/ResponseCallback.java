package per.equal.framework.callback;

import per.equal.framework.entity.BaseEntity;

/**
 * Reply of a save or a load. The default of the narrower overload hands the reply on to the wider
 * one, so whichever one a screen overrides receives it; {@link #deliver} passes null on failure.
 */
public abstract class ResponseCallback {

    public void deliver(BaseEntity result) {
        if (result == null || result instanceof per.equal.framework.entity.BaseResponse) {
            onResponse((per.equal.framework.entity.BaseResponse) result);
        } else if (result instanceof per.equal.framework.model.BaseResponse) {
            onResponse((per.equal.framework.model.BaseResponse) result);
        } else {
            onResponse((per.equal.framework.model.BaseResponse) null);
        }
    }

    public void onResponse(per.equal.framework.entity.BaseResponse result) {
        onResponse((per.equal.framework.model.BaseResponse) result);
    }

    public void onResponse(per.equal.framework.model.BaseResponse result) {
    }
}
