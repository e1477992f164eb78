/*
 * Extends MvpLceView with nine callbacks. viewMine, chResume, saveImg, uploadImg and allResume
 * each take one bean. showLogin, erorChResume, uploadError and allResumeError take none, so a
 * caller reaches those cases without passing any data.
 */
package com.ixnorex.serviceopening.pro.mine.view.views;

import com.ixnorex.serviceopening.bean.AllResumeBean;
import com.ixnorex.serviceopening.bean.MineBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.SavePhotoBean;
import com.ixnorex.serviceopening.bean.UploadBean;
import com.ixnorex.serviceopening.pro.base.view.iview.MvpLceView;

/**
 * 我的View
 */
public interface MineView extends MvpLceView {

    public void viewMine(MineBean mineBean);

    public void showLogin();

    public void erorChResume();

    public void chResume(NormalBean normalBean);

    public void saveImg(SavePhotoBean savePhotoBean);

    public void uploadImg(UploadBean softwareBean);

    public void uploadError();

    public void allResume(AllResumeBean allResumeBean);

    public void allResumeError();
}
