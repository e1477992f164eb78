/*
 * Adds nothing; CommonUtils' checks and toasts are reachable under this name.
 */
package per.equal.framework.util;

public class ToastUtils extends CommonUtils {
}
