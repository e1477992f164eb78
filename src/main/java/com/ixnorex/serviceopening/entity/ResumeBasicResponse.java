/*
 * Adds no members, so it is the model package's ResumeBasicResponse under the entity package.
 */
package com.ixnorex.serviceopening.entity;

public class ResumeBasicResponse extends com.ixnorex.serviceopening.model.ResumeBasicResponse {
}
