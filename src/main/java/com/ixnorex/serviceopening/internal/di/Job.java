/*
 * Runtime-retained Dagger scope annotation named Job, tying scoped bindings to one component
 * lifetime.
 */
package com.ixnorex.serviceopening.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Job {
}
