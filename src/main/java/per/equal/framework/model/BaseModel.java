/*
 * Adds nothing to BaseEntity; it is another name in the reply chain.
 */
package per.equal.framework.model;

import per.equal.framework.entity.BaseEntity;

public class BaseModel extends BaseEntity {
}
