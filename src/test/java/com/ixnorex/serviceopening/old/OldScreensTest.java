/*
 * Opens every activity that the app's manifest declares under the
 * com.ixnorex.serviceopening.activity package, one after another, with Robolectric. Each screen is
 * built through setup() with an Intent from intent(), which fills in the extras that screen reads.
 * A screen that throws while starting, or that is already finishing once started, is recorded as a
 * failure. All such failures are collected in one list, so a single run reports every broken
 * screen together.
 */
package com.ixnorex.serviceopening.old;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.bean.Province;
import com.ixnorex.serviceopening.entity.JobListResponse;
import com.ixnorex.serviceopening.entity.PositionListData;
import com.ixnorex.serviceopening.model.AreaListData;
import com.ixnorex.serviceopening.model.CategoryItem;
import com.ixnorex.serviceopening.model.CityListData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every screen of the older version that the manifest declares opens from its Intent. */
public class OldScreensTest extends StubServerTest {

    @Test
    public void everyOldScreenOpensFromItsIntent() throws Exception {
        // Reads the activity list from the package manager under the running app's own package
        // name, so the set of screens comes from the merged manifest.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : declared) {
            // Activities from other packages are skipped and do not count towards opened.
            if (!info.name.startsWith("com.ixnorex.serviceopening.activity.")) {
                continue;
            }
            // Sits outside the try, so a declared class that is missing or is not an Activity ends
            // the test at once instead of being collected.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity screen;
            try {
                // setup() drives the screen through create, start and resume, so most of its
                // start-up code runs here.
                screen = Robolectric.buildActivity(type, intent(type)).setup().get();
                // The condition is already true, so this call is made only for whatever waitFor
                // does between checks before the screen's state is read.
                waitFor(() -> true);
            } catch (RuntimeException e) {
                e.printStackTrace();
                failed.add(type.getSimpleName() + ": " + e);
                continue;
            }
            // A screen that finishes itself during start-up is reported as failed, yet it is still
            // counted in opened.
            if (screen.isFinishing()) {
                failed.add(type.getSimpleName() + " closed itself");
            }
            opened++;
        }
        // Comparing against the string form of the list puts every collected failure into the
        // assertion message.
        assertEquals("[]", failed.toString());
        // The assertion fails if filtering or manifest changes bring the number of screens that
        // got past the try below 44.
        assertTrue("old screens opened: " + opened, opened >= 44);
    }

    /** The Intent with the extras that the screen's code reads, as its starter puts them. */
    private static Intent intent(Class<?> type) {
        // Extras are chosen by the simple class name. Any screen without a case, through the empty
        // default, gets a bare Intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        switch (type.getSimpleName()) {
            case "CityItemActivity":
                Province province = new Province();
                province.setName("江苏");
                province.setCities(Arrays.asList("南京", "苏州"));
                intent.putExtra("City", province);
                break;
            case "JobListActivity":
                CategoryItem item = new CategoryItem();
                item.setId("1");
                item.setName("技术");
                intent.putParcelableArrayListExtra("CATEGORIES_TWO", new ArrayList<>(Arrays.asList(item)));
                intent.putExtra("parentPcId", "1");
                break;
            case "OnlineListActivity":
                AreaListData areas = new AreaListData();
                areas.setAreaMap(new TreeMap<>(java.util.Collections.singletonMap(1, "本科")));
                // The map field is filled from what getAreaMap returns just above, so it starts
                // from the same single-entry map.
                areas.setMap(areas.getAreaMap());
                intent.putExtra("map", areas);
                break;
            case "OnlineCityListActivity":
                CityListData cities = new CityListData();
                HashMap<String, String> city = new HashMap<>();
                city.put("areaId", "3205");
                city.put("areaName", "苏州");
                cities.setCityList(new ArrayList<>(Arrays.asList(city)));
                intent.putExtra("map", cities);
                break;
            case "OnlinePositionListActivity":
                PositionListData positions = new PositionListData();
                positions.setList(new ArrayList<>());
                intent.putExtra("map", positions);
                break;
            case "OnlinePositionTwoListActivity":
                // Written out in full because the CityListData imported above comes from the model
                // package, not the bean package.
                com.ixnorex.serviceopening.bean.CityListData children = new com.ixnorex.serviceopening.bean.CityListData();
                children.setList(new ArrayList<>());
                intent.putExtra("map", children);
                break;
            case "EditBCSMActivity":
            case "EditGXQMActivity":
            case "EditGZJLActivity":
            case "EditXMJSActivity":
            case "EditXYJLActivity":
                // Characters 4 to 7 of the name become the extra's key. For example,
                // "EditBCSMActivity" gives "BCSM", which is stored as "bcsm" with an empty value.
                String key = type.getSimpleName().substring(4, 8).toLowerCase();
                intent.putExtra(key, "");
                break;
            case "PositionSearchResult":
                JobListResponse found = new JobListResponse();
                found.setJobList(new ArrayList<>());
                intent.putExtra("entity", found);
                intent.putExtra("c", "Java");
                break;
            case "CompanyHomePageActivity":
                // host() comes from the base class, so the page URL points at the test server's
                // image path.
                intent.putExtra("companyUrl", host() + "/img/home.png");
                break;
            case "InterviewMessageActivity":
            case "JobItemDetailActivity":
                // Both ids are stored as long values. A screen that reads them with getLongExtra
                // would get only its default if they were put as int.
                intent.putExtra("positionId", 1L);
                intent.putExtra("companyId", 1L);
                break;
            case "SearchStartActivity":
                intent.putExtra("RequestType", 103);
                break;
            case "RegisterSetPasswordActivity":
                intent.putExtra("LOGINNAME", "13900139000");
                break;
            default:
        }
        return intent;
    }
}
