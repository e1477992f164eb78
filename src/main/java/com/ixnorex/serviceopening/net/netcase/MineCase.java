/*
 * MineCase only extends NetCase; its empty @Inject constructor makes it buildable by the injector,
 * with inherited fields filled afterward.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

@Mine
public class MineCase extends NetCase {

    @Inject
    public MineCase(){

    }
}
