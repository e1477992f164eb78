/*
 * A NetCase subclass marked with @Job that adds nothing beyond an injectable empty constructor.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

@Job
public class JobCase extends NetCase {

    @Inject
    public JobCase() {
    }
}
