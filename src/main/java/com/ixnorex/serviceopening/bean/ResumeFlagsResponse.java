/*
 * Exposes the model package's resume-flags response type under the bean package, adding nothing.
 */
package com.ixnorex.serviceopening.bean;

public class ResumeFlagsResponse extends com.ixnorex.serviceopening.model.ResumeFlagsResponse {
}
