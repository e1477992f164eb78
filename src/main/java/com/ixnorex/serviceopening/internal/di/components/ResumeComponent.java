/*
 * Dagger component for the resume screen and its edit activities, scoped with @Resume and built
 * from ResumeModule and ActivityModule on top of ApplicationComponent. It extends
 * ActivityComponent, so it also carries that interface's methods. Every overload fills the @Inject
 * fields of one activity type.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.ResumeModule;
import com.ixnorex.serviceopening.pro.resume.view.EditBaseInfoResumeActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEditBackJobActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEduExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEnvaluateActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditJobExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;

import dagger.Component;

/**
 * 简历相关页面
 */
@Resume
@Component(dependencies = {ApplicationComponent.class}, modules = {ResumeModule.class, ActivityModule.class})
public interface ResumeComponent extends ActivityComponent {

    // Called with the resume activity so Dagger sets its @Inject fields. Any new edit screen needs
    // its own overload here, or its fields stay unset.
    void inject(ResumeActivity resumeActivity);
    void inject(EditBaseInfoResumeActivity editBaseInfoResumeActivity);
    void inject(EditEduExperienceActivity editEduExperienceActivity);
    void inject(EditEditBackJobActivity editEditBackJobActivity);
    void inject(EditEnvaluateActivity editEnvaluateActivity);
    void inject(EditJobExperienceActivity editJobExperienceActivity);
    void inject(EditProExperienceActivity editProExperienceActivity);
    void inject(EditSkillActivity editSkillActivity);
    void inject(EditProductionUrlActivity editProductionUrlActivity);
}
