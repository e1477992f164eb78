/*
 * BaseResponse subtype with no fields of its own, so it carries only what BaseResponse declares.
 */
package com.ixnorex.serviceopening.entity;

import per.equal.framework.response.BaseResponse;

public class ModifyResult extends BaseResponse {
}
