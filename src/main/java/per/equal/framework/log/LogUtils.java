/*
 * Adds nothing; the same log and debug methods under another name.
 */
package per.equal.framework.log;

public class LogUtils extends LogUtil {
}
