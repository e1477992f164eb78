/*
 * Dagger component that fills the injected fields of the job list, job container and job result
 * screens. Its scope annotation is @Job, and it draws bindings from ActivityModule, UserModule and
 * the ApplicationComponent it depends on. That ApplicationComponent instance must be handed to the
 * builder before the component can be built.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.pro.job.view.JobBiFragment;
import com.ixnorex.serviceopening.pro.job.view.JobContainerFragment;
import com.ixnorex.serviceopening.pro.job.view.JobFragment;
import com.ixnorex.serviceopening.pro.job.view.JobResultActivity;
import com.ixnorex.serviceopening.pro.job.view.JobResultFragment;

import dagger.Component;

/**
 * 名企招聘/职位页面
 */
@Job
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class, UserModule.class})
public interface JobComponent {
    // Each inject overload fills the @Inject fields of the instance passed in. It is chosen by the
    // static type at the call site.
    void inject(JobFragment jobFragment);
    void inject(JobBiFragment jobBiFragment);
    void inject(JobContainerFragment jobContainerFragment);
    void inject(JobResultFragment jobResultFragment);
    void inject(JobResultActivity jobResultActivity);
}
