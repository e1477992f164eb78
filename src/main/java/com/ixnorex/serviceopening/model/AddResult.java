/*
 * Subclass of BaseResponse that adds no fields or methods of its own.
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

public class AddResult extends BaseResponse {
}
