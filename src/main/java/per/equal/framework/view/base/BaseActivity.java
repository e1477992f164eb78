/*
 * Adds nothing; the shared base screen under the view.base package.
 */
package per.equal.framework.view.base;

public class BaseActivity extends per.equal.framework.ui.activity.BaseActivity {
}
