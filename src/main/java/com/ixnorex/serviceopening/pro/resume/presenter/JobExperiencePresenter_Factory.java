/*
 * Builds JobExperiencePresenter instances for Dagger. get() asks the model provider for a
 * JobExperienceModel and passes it to the presenter constructor. It then runs the members injector
 * on the new object, so any field or method injection happens after construction. The static
 * create method wires the two dependencies in, and the constructor just stores them.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.JobExperienceModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobExperiencePresenter_Factory
        implements Factory<JobExperiencePresenter> {
    private final MembersInjector<JobExperiencePresenter>
            jobExperiencePresenterMembersInjector;

    private final Provider<JobExperienceModel> experienceModelProvider;

    public JobExperiencePresenter_Factory(
            MembersInjector<JobExperiencePresenter>
                    jobExperiencePresenterMembersInjector,
            Provider<JobExperienceModel> experienceModelProvider) {
        // These null checks only run when the JVM has assertions enabled; otherwise a null
        // argument is stored and fails later in get().
        assert jobExperiencePresenterMembersInjector != null;
        this.jobExperiencePresenterMembersInjector =
                jobExperiencePresenterMembersInjector;
        assert experienceModelProvider != null;
        this.experienceModelProvider = experienceModelProvider;
    }

    @Override
    public JobExperiencePresenter get() {
        return MembersInjectors.injectMembers(
                jobExperiencePresenterMembersInjector,
                new JobExperiencePresenter(experienceModelProvider.get()));
    }

    public static Factory<JobExperiencePresenter> create(
            MembersInjector<JobExperiencePresenter>
                    jobExperiencePresenterMembersInjector,
            Provider<JobExperienceModel> experienceModelProvider) {
        return new JobExperiencePresenter_Factory(
                jobExperiencePresenterMembersInjector, experienceModelProvider);
    }
}
