package com.ixnorex.serviceopening.pro.base.view.iview;

/**
 * 简要:View层的基类
 */
public interface MvpView {

}
