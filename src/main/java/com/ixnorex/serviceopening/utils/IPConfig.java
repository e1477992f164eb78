/*
 * Base host read from the serviceopening.host system property, with a default.
 */
package com.ixnorex.serviceopening.utils;

public class IPConfig {

  public static String HOST = System.getProperty("serviceopening.host", "http://www.jobsite.example");//正式
}
