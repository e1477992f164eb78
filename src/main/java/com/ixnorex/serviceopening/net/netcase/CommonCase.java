/*
 * A NetCase subclass that adds nothing and can be injected through its empty constructor.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

public class CommonCase extends NetCase {

    @Inject
    public CommonCase() {

    }
}
