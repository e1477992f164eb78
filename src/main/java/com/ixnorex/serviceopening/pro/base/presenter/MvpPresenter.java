/*
 * Common contract for presenters; destroy is required of every implementation.
 */
package com.ixnorex.serviceopening.pro.base.presenter;

/**
 * 简要:Presenter顶层接口
 * 详细:把所有的Presenter的通用操作放在这里面
 */
public interface MvpPresenter {
    void destroy();
}
