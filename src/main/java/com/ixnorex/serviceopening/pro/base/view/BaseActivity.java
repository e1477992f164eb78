package com.ixnorex.serviceopening.pro.base.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ixnorex.serviceopening.AndroidApplication;
import com.ixnorex.serviceopening.internal.di.components.ApplicationComponent;
import com.ixnorex.serviceopening.navigation.Navigator;

import javax.inject.Inject;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * Base {@link android.app.Activity} class for every Activity in this application.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    public Navigator navigator;

    public static SystemTintbarBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getApplicationComponent().inject(this);
    }

    /**
     * Adds a {@link Fragment} to this activity's layout.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Replaces the fragment in the container, keeping the old one on the back stack.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Get the Main Application component for dependency injection.
     */
    public ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * 在viewGroupResId中显示提示
     */
    public void showAllert(String msg, int viewGroupResId) {
        Crouton.makeText(this, msg, Style.ALERT, viewGroupResId).show();
    }
}
