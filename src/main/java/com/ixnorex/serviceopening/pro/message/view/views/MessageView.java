/*
 * Contract a message-center screen implements on top of MvpLceView, so it can be sent to login or
 * handed the loaded message data.
 */
package com.ixnorex.serviceopening.pro.message.view.views;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

public interface MessageView extends MvpLceView {
    /**
     * 显示登录界面
     */
    void showLogin();

    /**
     * 获取消息中心数据的回调
     */
    void viewMessage(HasDeliverBean messages);
}
