/*
 * Adds nothing; util.CommonUtils' static helpers under the utils package.
 */
package per.equal.framework.utils;

public class CommonUtils extends per.equal.framework.util.CommonUtils {
}
