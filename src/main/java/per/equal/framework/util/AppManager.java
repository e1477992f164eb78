/*
 * Adds nothing; its inherited getInstance still returns the shared ActivityStack, not an
 * AppManager.
 */
package per.equal.framework.util;

public class AppManager extends ActivityStack {
}
