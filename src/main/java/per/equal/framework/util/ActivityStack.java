package per.equal.framework.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The screens of one flow (login, registration, password reset), in the order they opened, so a
 * later step can close the steps before it.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final List<Activity> activities = new ArrayList<>();

    protected ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        removeDeadActivities();
        activities.add(activity);
    }

    private void removeDeadActivities() {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
    }

    /**
     * Finishes the n most recently added screens and drops them from the stack.
     */
    public void finishActivities(int n) {
        removeDeadActivities();
        for (int i = 0; i < n && !activities.isEmpty(); i++) {
            Activity activity = activities.remove(activities.size() - 1);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
