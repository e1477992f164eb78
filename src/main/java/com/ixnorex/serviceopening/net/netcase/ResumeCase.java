/*
 * ResumeCase extends NetCase without adding members; the empty @Inject constructor allows the
 * injector to create it, and its fields are set afterward through inherited member injection.
 */
package com.ixnorex.serviceopening.net.netcase;

import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.interactor.NetCase;

import javax.inject.Inject;

@Resume
public class ResumeCase extends NetCase {
    @Inject
    public ResumeCase(){

    }
}
