/*
 * Abstract base for models; each subclass implements execute, which takes a DefaultSubscriber and
 * a RequestParam.
 */
package com.ixnorex.serviceopening.pro.base.model;

import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;

/**
 * 模型基类
 */

public abstract class BaseModel implements MvpModel {
    public abstract void execute(DefaultSubscriber subscriber, RequestParam requestParam);
}
