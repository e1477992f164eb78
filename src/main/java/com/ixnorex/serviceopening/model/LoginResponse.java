/*
 * Same-named subclass of the bean LoginResponse that adds no members.
 */
package com.ixnorex.serviceopening.model;

public class LoginResponse extends com.ixnorex.serviceopening.bean.LoginResponse {
}
