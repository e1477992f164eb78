package com.ixnorex.serviceopening.net;

import android.content.Context;

/**
 * The same interface under its other package: {@code ResumeApi.getInstance(context)} gives the one
 * instance of {@link com.ixnorex.serviceopening.api.ResumeApi}.
 */
public class ResumeApi extends com.ixnorex.serviceopening.api.ResumeApi {

    protected ResumeApi(Context context) {
        super(context);
    }
}
