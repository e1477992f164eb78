package com.ixnorex.serviceopening.pro.base.presenter;

/**
 * 简要:Presenter基类
 */
public abstract class BasePresenter implements MvpPresenter {

}
