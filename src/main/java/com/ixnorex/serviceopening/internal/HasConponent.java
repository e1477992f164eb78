/*
 * Generic contract for an object that hands out a component of type C via getConponent.
 */
package com.ixnorex.serviceopening.internal;

public interface HasConponent<C> {
    C getConponent();
}
