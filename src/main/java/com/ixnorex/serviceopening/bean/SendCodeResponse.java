/*
 * A BaseResponse subtype that adds no fields or methods.
 */
package com.ixnorex.serviceopening.bean;

import per.equal.framework.response.BaseResponse;

public class SendCodeResponse extends BaseResponse {
}
