/*
 * Supplies ProjectModel instances for Dagger. get asks proCaseProvider for a ResumeCase, passes it
 * to the ProjectModel constructor, then runs the members injector on the new object before
 * returning it. The factory keeps no instance, so each get call yields a new ProjectModel. create
 * is a static shortcut that only calls the constructor with the same two arguments.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectModel_Factory implements Factory<ProjectModel> {
  private final MembersInjector<ProjectModel> projectModelMembersInjector;

  private final Provider<ResumeCase> proCaseProvider;

  public ProjectModel_Factory(
      MembersInjector<ProjectModel> projectModelMembersInjector,
      Provider<ResumeCase> proCaseProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // here and only surfaces when get dereferences it.
    assert projectModelMembersInjector != null;
    this.projectModelMembersInjector = projectModelMembersInjector;
    assert proCaseProvider != null;
    this.proCaseProvider = proCaseProvider;
  }

  @Override
  public ProjectModel get() {
    // Construction comes first and member injection second, so injected fields are filled only
    // after the constructor has received its ResumeCase.
    return MembersInjectors.injectMembers(
        projectModelMembersInjector, new ProjectModel(proCaseProvider.get()));
  }

  public static Factory<ProjectModel> create(
      MembersInjector<ProjectModel> projectModelMembersInjector,
      Provider<ResumeCase> proCaseProvider) {
    return new ProjectModel_Factory(projectModelMembersInjector, proCaseProvider);
  }
}
