/*
 * Same-named subclass of the bean ApiResponse that adds no members.
 */
package com.ixnorex.serviceopening.model;

public class ApiResponse extends com.ixnorex.serviceopening.bean.ApiResponse {
}
