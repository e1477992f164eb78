/*
 * Adds nothing; the program's DialogUtils under this package's name.
 */
package per.equal.framework.utils;

public class DialogUtils extends com.ixnorex.serviceopening.utils.DialogUtils {
}
