/*
 * Reply type with no fields beyond BaseResponse; RequestCallback.deliver hands it to
 * onResult(BaseResponse).
 */
package com.ixnorex.serviceopening.model;

import per.equal.framework.response.BaseResponse;

public class ExpectEditResponse extends BaseResponse {
}
