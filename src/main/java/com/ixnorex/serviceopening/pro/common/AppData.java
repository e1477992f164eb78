/*
 * Singleton-scoped object that Dagger can build through its @Inject constructor.
 */
package com.ixnorex.serviceopening.pro.common;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppData {

    @Inject
    public AppData() {

    }
}
