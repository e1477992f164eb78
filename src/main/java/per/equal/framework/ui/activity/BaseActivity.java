package per.equal.framework.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.utils.ToastUtil;

import per.equal.framework.config.AppConfig;

/**
 * Base of the older screens. A FragmentActivity rather than the program's AppCompat base, because
 * the screens assign findViewById results without casts, which only the platform's generic
 * findViewById allows; the program's navigator is created here as its injector would.
 * <p>
 * Every screen sets its own content view and then calls its own initViews/initData/setListeners,
 * so onCreate runs only the status-bar hooks, which touch the window and not the content.
 */
public class BaseActivity extends FragmentActivity {

    public Navigator navigator;

    protected Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new Navigator();
        AppConfig.getInstance().init(getApplicationContext());
        initStatusBar(this);
        setStatusBar(this);
        setStatusBarStyle(this);
    }

    @Override
    protected void onDestroy() {
        showLoading(false);
        super.onDestroy();
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void setListeners() {
    }

    public void initStatusBar(Activity activity) {
    }

    public void setStatusBar(Activity activity) {
    }

    public void setStatusBarStyle(Activity activity) {
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    public void showToast(int resId) {
        ToastUtil.showToast(this, resId);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage("正在加载...");
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
