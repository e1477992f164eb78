/*
 * Adds nothing; the shared base screen under a second package name.
 */
package per.equal.framework.ui.base;

public class BaseActivity extends per.equal.framework.ui.activity.BaseActivity {
}
