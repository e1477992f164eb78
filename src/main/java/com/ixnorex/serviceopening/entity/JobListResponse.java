/*
 * Entity-package subtype of the model JobListResponse that adds no fields or methods.
 */
package com.ixnorex.serviceopening.entity;

public class JobListResponse extends com.ixnorex.serviceopening.model.JobListResponse {
}
