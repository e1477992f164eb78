/*
 * Empty class with only a public no-argument constructor.
 */
package com.ixnorex.serviceopening.utils;

public class HttpPostUtil {

  public HttpPostUtil() {
  }
}
