/*
 * Creates ProjectPresenter objects on behalf of Dagger. get() pulls a ProjectModel from the
 * provider and hands it to the presenter's constructor. It then lets the members injector fill any
 * injected members before returning the instance, and every call builds a new presenter.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.ProjectModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectPresenter_Factory
        implements Factory<ProjectPresenter> {
    private final MembersInjector<ProjectPresenter>
            projectPresenterMembersInjector;

    private final Provider<ProjectModel> projectModelProvider;

    public ProjectPresenter_Factory(
            MembersInjector<ProjectPresenter>
                    projectPresenterMembersInjector,
            Provider<ProjectModel> projectModelProvider) {
        // These assertions only fire with assertions enabled (-ea); otherwise a null provider or
        // injector is stored and a later get() throws.
        assert projectPresenterMembersInjector != null;
        this.projectPresenterMembersInjector =
                projectPresenterMembersInjector;
        assert projectModelProvider != null;
        this.projectModelProvider = projectModelProvider;
    }

    @Override
    public ProjectPresenter get() {
        return MembersInjectors.injectMembers(
                projectPresenterMembersInjector,
                new ProjectPresenter(projectModelProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor directly.
     */
    public static Factory<ProjectPresenter> create(
            MembersInjector<ProjectPresenter>
                    projectPresenterMembersInjector,
            Provider<ProjectModel> projectModelProvider) {
        return new ProjectPresenter_Factory(
                projectPresenterMembersInjector, projectModelProvider);
    }
}
