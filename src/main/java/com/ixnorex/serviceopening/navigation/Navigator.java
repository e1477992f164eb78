/*
 * Starts the app's screens. Each navigate method asks the target activity's static
 * getCallingIntent for its intent and starts it with the context passed in. Dagger can create the
 * class directly through its @Inject constructor, so no module has to provide it. Every method is
 * a no-op when handed null. openNext chains navigateToMainActivity with finishing the caller.
 */
package com.ixnorex.serviceopening.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity;
import com.ixnorex.serviceopening.pro.login.view.SendEmailActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.BindCountActivity;

import javax.inject.Inject;

/**
 * Class used to navigate through the application.
 */
public class Navigator {

    @Inject
    public Navigator() {
        //empty
    }

    /**
     * Goes to the main screen.
     *
     * @param context A Context needed to open the destiny activity.
     */
    public void navigateToMainActivity(Context context) {
        // A null context means nothing is launched and no exception is thrown, so callers may pass
        // a possibly detached context.
        if (context != null) {
            // The target activity builds its own intent, so any extras or flags it needs are set
            // in one place.
            Intent intentToLaunch = MainActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }


    /**
     * Opens RegisterActivity, with the same null guard as the other methods.
     */
    public void navigateToRegisterActivity(Context context) {
        if (context != null) {
            Intent intentToLaunch = RegisterActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Starts ResetPwdActivity whatever the method name says.
     */
    public void navigateToPhoneGetPwdActivity(Context context) {
        if (context != null) {
            Intent intentToLaunch = ResetPwdActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Starts SendEmailActivity.
     */
    public void navigateToEmailGetPwdActivity(Context context) {
        if (context != null) {
            Intent intentToLaunch = SendEmailActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Starts BindCountActivity from the mine package.
     */
    public void navigateToBindCountActivity(Context context) {
        if (context != null) {
            Intent intentToLaunch = BindCountActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Opens LoginActivity, for example after the user logs out.
     */
    public void navigateToLoginActivity(Context context) {
        if (context != null) {
            Intent intentToLaunch = LoginActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Leaves the splash: opens the main screen and finishes the splash, so Back does not lead to it.
     */
    public void openNext(Activity activity) {
        // A null activity skips both the launch and finish.
        if (activity != null) {
            // The activity serves as the Context. The new screen is started before finish, so the
            // launch comes from a live activity.
            navigateToMainActivity(activity);
            activity.finish();
        }
    }
}
