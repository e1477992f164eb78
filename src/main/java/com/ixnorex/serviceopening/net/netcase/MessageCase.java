/*
 * MessageCase is a bare NetCase subtype; its @Inject no-argument constructor lets the injector
 * create it, and its fields are then set through inherited member injection.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.internal.di.Message;
import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

@Message
public class MessageCase extends NetCase {
    @Inject
    public MessageCase(){

    }
}
