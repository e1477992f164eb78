/*
 * Same-named subclass of the bean AppConfigResponse that adds no members.
 */
package com.ixnorex.serviceopening.model;

public class AppConfigResponse extends com.ixnorex.serviceopening.bean.AppConfigResponse {
}
