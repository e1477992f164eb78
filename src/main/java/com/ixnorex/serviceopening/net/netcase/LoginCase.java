/*
 * LoginCase adds nothing to NetCase; its empty @Inject constructor lets the injector build it and
 * then fill the inherited fields.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

@Login
public class LoginCase extends NetCase {

    @Inject
    public LoginCase(){

    }
}
