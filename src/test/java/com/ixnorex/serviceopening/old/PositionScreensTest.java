/*
 * Drives the job-search screens through Robolectric against the stub server set up by
 * StubServerTest: keyword search and its results, the category order grid and job list, position
 * and company detail, saved positions, the city picker, the interview notice with its map and
 * place search, and self-recommendation. Tests open screens through open, which records each
 * controller in screens so that closeScreens can tear them down after the test. User actions are
 * simulated by the click, type, touch and list helpers, each of which then hands control to
 * waitFor so posted UI work can run before the next step. Assertions read row texts by view id
 * through column and check started intents with started and follow. login and post reach the
 * server with the seed account and the session id stored in preferences.
 */
package com.ixnorex.serviceopening.old;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.activity.CityListActivity;
import com.ixnorex.serviceopening.activity.InterviewMessageActivity;
import com.ixnorex.serviceopening.activity.JobItemDetailActivity;
import com.ixnorex.serviceopening.activity.JobListActivity;
import com.ixnorex.serviceopening.activity.MapActivity;
import com.ixnorex.serviceopening.activity.PosOrderActivity;
import com.ixnorex.serviceopening.activity.PositionCollectionActivity;
import com.ixnorex.serviceopening.activity.PositionSearchActivity;
import com.ixnorex.serviceopening.activity.PositionSearchResult;
import com.ixnorex.serviceopening.activity.RecommendMyselfActivity;
import com.ixnorex.serviceopening.activity.SearchStartActivity;
import com.ixnorex.serviceopening.customview.DraggableGridView;
import com.ixnorex.serviceopening.data.DataCache;
import com.ixnorex.serviceopening.model.CategoryItem;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's position screens: search and its
 * results, the category order and job list, the job detail pages, collections, the city list,
 * the interview notice with its map, and the self-recommendation, against the stand-in.
 */
public class PositionScreensTest extends StubServerTest {

    /**
     * Controllers of the activities opened by open, in opening order; closeScreens walks it
     * backwards, and one test destroys its last entry early to reopen the same screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    // ---- the jobs ----

    @Test
    public void searchShowsHotWordsKeepsHistoryAndOpensResults() {
        // The hot words arrive from the server after setup, so the test waits for the fourth one
        // before reading the first directly.
        PositionSearchActivity search = open(PositionSearchActivity.class, null);
        waitFor(() -> text(search, R.id.tv_search_hot4), "C++游戏服务器开发");
        assertEquals("游戏原画师", text(search, R.id.tv_search_hot1));
        // Nothing has been searched yet, so the history title stays hidden.
        assertFalse(shown(search, R.id.search_history_title));

        // The keyword reaches the results screen as the string extra "c".
        searchFor(search, "科技");
        Intent result = started(search, PositionSearchResult.class);
        assertEquals("科技", result.getStringExtra("c"));
        // The field still holds the last keyword, so the history list is filtered by it and shows
        // only that entry; an empty field shows both, newest first, and a one-character prefix
        // narrows it to the keyword it starts.
        searchFor(search, "Java");
        ListView history = search.findViewById(R.id.activity_search_listView);
        assertEquals(List.of("Java"), column(history, R.id.tv_search_history_item));
        type(search, R.id.et_search_activity, "");
        assertEquals(List.of("Java", "科技"), column(history, R.id.tv_search_history_item));
        type(search, R.id.et_search_activity, "科");
        assertEquals(List.of("科技"), column(history, R.id.tv_search_history_item));

        // Clearing empties the rows and hides the title; a freshly opened search screen then has
        // an empty adapter, so the clearing outlives the activity.
        click(search, R.id.clear_search_history);
        assertTrue(column(history, R.id.tv_search_history_item).isEmpty());
        assertFalse(shown(search, R.id.search_history_title));
        assertEquals(0, open(PositionSearchActivity.class, null).<ListView>findViewById(R.id.activity_search_listView)
                .getAdapter().getCount());
    }

    @Test
    public void searchResultLoadsMoreFiltersAndOpensDetail() {
        PositionSearchActivity search = open(PositionSearchActivity.class, null);
        searchFor(search, "科技");
        // The first page holds ten rows; one load-more adds a single row, and a second one finds
        // nothing and hides the footer content, leaving eleven.
        PositionSearchResult result = follow(search, PositionSearchResult.class);
        ListView list = result.findViewById(R.id.listView_job_list_result);
        assertEquals(10, column(list, R.id.tv_job_position).size());
        loadMore(list);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 11);
        loadMore(list);
        waitFor(() -> !canLoadMore(list));
        assertEquals(11, column(list, R.id.tv_job_position).size());

        // The experience radio opens the filter grid; after choosing an option and submitting, the
        // radio shows the chosen label and the list reloads with the six matching positions.
        click(result, R.id.rb_job_list_result_experience);
        choose(result.findViewById(R.id.gridView_job_list_result), "1-3年");
        click(result, R.id.btn_job_list_result_submit);
        assertEquals("1-3年", text(result, R.id.rb_job_list_result_experience));
        waitFor(() -> column(list, R.id.tv_job_position).size(), 6);
        // Compared as a set because the order of the filtered rows is not part of the check.
        assertEquals(Set.of("iOS开发工程师", "新媒体运营", "UI设计师", "测试工程师", "Android开发工程师", "PHP开发工程师"),
                new HashSet<>(column(list, R.id.tv_job_position)));

        // The row is found by its title, and the detail intent carries both ids as long extras.
        clickRow(list, column(list, R.id.tv_job_position).indexOf("UI设计师"));
        Intent detail = started(result, JobItemDetailActivity.class);
        assertEquals(9L, detail.getLongExtra("positionId", 0));
        assertEquals(3L, detail.getLongExtra("companyId", 0));
    }

    @Test
    public void categoryOrderIsKeptAndOpensJobList() {
        // Six category tiles; dragging the third onto the first place must survive closing the
        // screen, so the reopened grid's first tile is the moved category.
        PosOrderActivity order = posOrder();
        DraggableGridView grid = order.findViewById(R.id.dgv_list_posorder);
        assertEquals(6, grid.getChildCount());
        drag(grid, 2, 0);
        order.finish();
        // finish alone does not run the lifecycle here, so the controller is driven to destroy
        // before the screen is reopened; the later teardown tolerates calling it again.
        screens.get(screens.size() - 1).pause().stop().destroy();

        PosOrderActivity again = posOrder();
        tap(again.findViewById(R.id.dgv_list_posorder), 0);
        Intent jobList = started(again, JobListActivity.class);
        // The tapped tile passes its id as a string extra together with its second-level
        // categories as parcelables.
        assertEquals("3", jobList.getStringExtra("parentPcId"));
        ArrayList<CategoryItem> children = jobList.getParcelableArrayListExtra("CATEGORIES_TWO");
        assertEquals("视觉设计", children.get(0).getName());
        assertEquals("游戏设计", children.get(1).getName());
    }

    @Test
    public void jobListPagesFiltersAndOpensDetail() {
        PosOrderActivity order = posOrder();
        tap(order.findViewById(R.id.dgv_list_posorder), 0);
        // First page of ten rows; one load-more reaches thirteen and leaves nothing more to load.
        JobListActivity jobs = follow(order, JobListActivity.class);
        ListView list = jobs.findViewById(R.id.lv_job_list);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 10);
        loadMore(list);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 13);
        assertFalse(canLoadMore(list));
        // 重置 reloads page 1: ten rows, and more to load again
        click(jobs, R.id.rb_job_list_degree);
        click(jobs, R.id.btn_job_list_reset);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 10);
        assertTrue(canLoadMore(list));
        // six second-level categories: two pages of four
        assertEquals(2, ((ViewPager) jobs.findViewById(R.id.pager_job_list)).getAdapter().getCount());
        // The second-level category is found by its label anywhere inside the pager and narrows
        // the list to three rows.
        click(jobs, textView(jobs.findViewById(R.id.pager_job_list), "移动开发"));
        waitFor(() -> column(list, R.id.tv_job_position).size(), 3);

        // The degree filter keeps the same three rows, and the experience filter is applied on top
        // of it, leaving one row, so the two filters combine.
        click(jobs, R.id.rb_job_list_degree);
        choose(jobs.findViewById(R.id.gridview_job_list), "本科");
        click(jobs, R.id.btn_job_list_submit);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 3);
        click(jobs, R.id.rb_job_list_experience);
        choose(jobs.findViewById(R.id.gridview_job_list), "3-5年");
        click(jobs, R.id.btn_job_list_submit);
        waitFor(() -> column(list, R.id.tv_job_position), List.of("高级Android工程师"));

        clickRow(list, 0);
        Intent detail = started(jobs, JobItemDetailActivity.class);
        assertEquals(1L, detail.getLongExtra("positionId", 0));
        assertEquals(1L, detail.getLongExtra("companyId", 0));
    }

    @Test
    public void jobDetailRadiosShowTheirPages() {
        // The detail screen is opened with explicit position and company ids rather than through a
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobItemDetailActivity.class);
        intent.putExtra("positionId", 5L);
        intent.putExtra("companyId", 2L);
        JobItemDetailActivity detail = open(JobItemDetailActivity.class, intent);
        ViewPager pager = detail.findViewById(R.id.activity_job_item_detail_viewpager);
        // The pager starts on the position page; the company radio moves it to page 1, where the
        // company name loads, and the position radio moves it back.
        assertEquals(0, pager.getCurrentItem());
        waitFor(() -> text(detail, R.id.tv_position_detail_name), "Java开发工程师");
        assertEquals("云帆数据", text(detail, R.id.tv_position_detail_company));

        click(detail, R.id.rb_company_detail);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> text(detail, R.id.tv_company_detail_name), "云帆数据技术有限公司");
        click(detail, R.id.rb_position_detail);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void collectionPagesRefreshesAndOpensDetail() {
        // The account already holds three saved positions (see the last test), so saving nine more
        // gives twelve: ten on the first page and two after load-more.
        login();
        for (int id : new int[]{1, 2, 4, 5, 7, 8, 9, 10, 11}) {
            post("/position/keepPosition.json?pid=" + id);
        }
        PositionCollectionActivity collection = open(PositionCollectionActivity.class, null);
        ListView list = collection.findViewById(R.id.position_collection_listView);
        waitFor(() -> column(list, R.id.tv_collection_item_position).size(), 10);
        assertTrue(canLoadMore(list));
        loadMore(list);
        waitFor(() -> column(list, R.id.tv_collection_item_position).size(), 12);
        assertFalse(canLoadMore(list));

        // Cancelling one saved position and pulling to refresh reloads page one; with eleven left
        // there are ten rows and more to load.
        post("/position/keepCancel.json?pid=1");
        pull(list);
        waitFor(() -> column(list, R.id.tv_collection_item_position).size(), 10);
        assertTrue(canLoadMore(list));
        // The row is chosen by its title, and its intent must carry position 12 and company 4.
        clickRow(list, column(list, R.id.tv_collection_item_position).indexOf("游戏原画师"));
        Intent detail = started(collection, JobItemDetailActivity.class);
        assertEquals(12L, detail.getLongExtra("positionId", 0));
        assertEquals(4L, detail.getLongExtra("companyId", 0));
    }

    @Test
    public void cityListSearchesAndReturnsTheChoice() {
        CityListActivity cities = open(CityListActivity.class, null);
        ListView list = cities.findViewById(R.id.listview);
        // This counts the whole adapter, header and footer rows included, not just the data rows.
        waitFor(() -> list.getAdapter().getCount(), 55);
        // by pinyin initials, each letter over its first row
        assertEquals("保定", column(list, R.id.tv_city_name).get(0));
        assertEquals("B", column(list, R.id.tv_city_section).get(0));

        // Typing pinyin initials matches three cities, in this order.
        type(cities, R.id.input_search_query, "sz");
        waitFor(() -> column(list, R.id.tv_city_name), List.of("深圳", "苏州", "石嘴山"));
        // Typing a character instead matches by name, giving seven rows.
        type(cities, R.id.input_search_query, "州");
        waitFor(() -> column(list, R.id.tv_city_name).size(), 7);
        // Choosing a city sets result code 200 with the city name and its area id as extras.
        clickRow(list, column(list, R.id.tv_city_name).indexOf("郑州"));
        assertEquals(200, shadowOf(cities).getResultCode());
        assertEquals("郑州", shadowOf(cities).getResultIntent().getStringExtra("cityName"));
        assertEquals(1701, shadowOf(cities).getResultIntent().getIntExtra("areaId", -1));

        // The whole-country entry returns the same result code with area id 0.
        CityListActivity whole = open(CityListActivity.class, null);
        click(whole, R.id.tv_whole_country);
        assertEquals(200, shadowOf(whole).getResultCode());
        assertEquals("全国", shadowOf(whole).getResultIntent().getStringExtra("cityName"));
        assertEquals(0, shadowOf(whole).getResultIntent().getIntExtra("areaId", -1));
    }

    @Test
    public void interviewNoticeOpensDetailMapAndAlarm() {
        // The notice needs a logged-in session; it is opened with the ids of the position the
        // invitation is for.
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewMessageActivity.class);
        intent.putExtra("positionId", 1L);
        intent.putExtra("companyId", 1L);
        InterviewMessageActivity notice = open(InterviewMessageActivity.class, intent);
        waitFor(() -> text(notice, R.id.tv_interview_message_name), "高级Android工程师");
        assertEquals("星河互动科技有限公司", text(notice, R.id.tv_interview_message_company));
        assertEquals("王女士", text(notice, R.id.tv_interview_message_lxr));
        assertEquals("0371-65550101", text(notice, R.id.tv_interview_message_phone));
        // The server holds the time in China time, so the expected date and time are formatted in
        // the device's zone and the check holds in any zone the run uses.
        assertEquals(at("2026-12-22 14:00", "yyyy-MM-dd"), text(notice, R.id.tv_interview_message_date));
        assertEquals(at("2026-12-22 14:00", "HH:mm"), text(notice, R.id.tv_interview_message_time));
        // the other positions are this company's only: the user's one at another company stays out
        waitFor(() -> serverLog().matches("(?s).*/personal/interviewPos.json \\[[^]]*companyId.*"));
        ListView others = notice.findViewById(R.id.lv_interview_info);
        // Gives the other-positions list up to one second to fill; it must stay empty and its
        // block hidden.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> others.getAdapter().getCount() > 0 || System.currentTimeMillis() > end);
        assertEquals(0, others.getAdapter().getCount());
        assertFalse(shown(notice, R.id.ll_other_position));

        // The header row opens the position detail, and the set-alarm entry starts an intent with
        // the platform's set-alarm action.
        click(notice, R.id.rl_inter_message);
        Intent detail = started(notice, JobItemDetailActivity.class);
        assertEquals(1L, detail.getLongExtra("positionId", 0));
        assertEquals(1L, detail.getLongExtra("companyId", 0));
        click(notice, R.id.tv_interview_message_txw);
        assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(notice).getNextStartedActivity().getAction());

        click(notice, R.id.tv_interview_message_djdh);
        // The start-point button asks for a place with request type 103; that intent is opened
        // directly as the place search screen.
        MapActivity map = follow(notice, MapActivity.class);
        click(map, R.id.rl_map_start);
        ShadowActivity.IntentForResult request = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(103, request.intent.getIntExtra("RequestType", 0));
        SearchStartActivity place = open(SearchStartActivity.class, request.intent);
        // a search that fails (a network error's code) still ends the loading
        place.searchPois("火车站");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The search callback is fed a null result with an error code, and the loading dialog must
        // close.
        place.onPoiSearched(null, 1802);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Typing runs a real search, which must give two places; picking the first returns result
        // code 104.
        type(place, R.id.edit_roadsearch_start, "火车站");
        ListView found = place.findViewById(R.id.rv_search_start);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 2);
        clickRow(found, 0);
        assertEquals(104, shadowOf(place).getResultCode());
        // The result is handed back to the map screen, which shows the place name and address on
        // two lines.
        shadowOf(map).receiveResult(request.intent, 104, shadowOf(place).getResultIntent());
        assertEquals("苏州火车站\n苏州市姑苏区苏站路27号", text(map, R.id.tv_map_start));
    }

    @Test
    public void recommendationsAreListedAndSentUpToFive() {
        login();
        // Application 904 starts with five recommendations left.
        RecommendMyselfActivity recommend = open(RecommendMyselfActivity.class, recommendIntent(904));
        waitFor(() -> text(recommend, R.id.recommend_head), "剩余自荐(5)");
        assertEquals("高级Android工程师", text(recommend, R.id.recommend_position_name));

        // An empty text is refused with a toast and nothing is sent.
        type(recommend, R.id.activity_type_content, "");
        click(recommend, R.id.activity_send_tv);
        assertEquals("请填写自荐内容", ShadowToast.getTextOfLatestToast());
        ListView list = recommend.findViewById(R.id.activity_recommend_myself_listView);
        for (int i = 1; i <= 5; i++) {
            type(recommend, R.id.activity_type_content, "我有五年Android经验 " + i);
            click(recommend, R.id.activity_send_tv);
            // A copy of i, since the lambda can only capture an effectively final variable.
            int sent = i;
            // Each accepted send lowers the remaining count by one, from 4 down to 0.
            waitFor(() -> text(recommend, R.id.recommend_head), "剩余自荐(" + (5 - sent) + ")");
        }
        assertEquals(5, column(list, R.id.tv_recommend_item_content).size());
        // A sixth send is refused with the limit toast.
        type(recommend, R.id.activity_type_content, "再来一次");
        click(recommend, R.id.activity_send_tv);
        assertEquals("自荐内容最多提交5次，您的自荐已经到上限", ShadowToast.getTextOfLatestToast());
        // Counts occurrences of recommendId in the raw reply: split yields one piece more than
        // occurrences, so 5 means the server stored exactly five and the refused text was never
        // sent.
        assertEquals(5, post("/recommend/list.json?applicationId=904").split("recommendId").length - 1);

        // A reopened screen reads the count 0 from the server and lists the first text sent at the
        // top.
        RecommendMyselfActivity again = open(RecommendMyselfActivity.class, recommendIntent(904));
        waitFor(() -> text(again, R.id.recommend_head), "剩余自荐(0)");
        assertEquals("我有五年Android经验 1",
                column(again.findViewById(R.id.activity_recommend_myself_listView), R.id.tv_recommend_item_content).get(0));
    }

    @Test
    public void searchResultLoadsMoreAgainAfterAFilterReset() {
        PositionSearchActivity search = open(PositionSearchActivity.class, null);
        searchFor(search, "科技");
        PositionSearchResult result = follow(search, PositionSearchResult.class);
        ListView list = result.findViewById(R.id.listView_job_list_result);
        loadMore(list);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 11);
        loadMore(list);
        waitFor(() -> !canLoadMore(list));

        // After the list is exhausted, a filter reset reloads page one with ten rows and makes
        // load-more work again, giving eleven.
        click(result, R.id.rb_job_list_result_experience);
        click(result, R.id.btn_job_list_result_reset);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 10);
        assertTrue(canLoadMore(list));
        loadMore(list);
        waitFor(() -> column(list, R.id.tv_job_position).size(), 11);
    }

    @Test
    public void categoryDraggedToTheLastTileOpensFromThere() {
        // Thirteen cached categories plus the fixed tile give fourteen tiles.
        File cached = thirteenCategories();
        PosOrderActivity order = open(PosOrderActivity.class, null);
        DraggableGridView grid = order.findViewById(R.id.dgv_list_posorder);
        assertEquals(14, grid.getChildCount());
        // The first tile is dragged to the last place and tapped there, which must open the job
        // list for category "1".
        drag(grid, 0, 13);
        tap(grid, 13);
        Intent jobList = started(order, JobListActivity.class);
        assertEquals("1", jobList.getStringExtra("parentPcId"));
        // The cache file is removed so later tests do not read these categories.
        cached.delete();
    }

    /** Thirteen cached home categories (ids "1" to "13"): the grid gets the fixed tile at 7. */
    private static File thirteenCategories() {
        // AppConfig is initialised with the application before its cache directory is read.
        per.equal.framework.config.AppConfig.getInstance().init(RuntimeEnvironment.getApplication());
        ArrayList<per.equal.framework.entity.BaseEntity> categories = new ArrayList<>();
        for (int i = 1; i <= 13; i++) {
            com.ixnorex.serviceopening.entity.PositionCategory c = new com.ixnorex.serviceopening.entity.PositionCategory();
            c.setId("" + i);
            c.setName("类别" + i);
            // Icon keys stop at 12, so categories 12 and 13 share one key.
            c.setIconKey("" + Math.min(i, 12));
            categories.add(c);
        }
        File file = new File(per.equal.framework.config.AppConfig.getInstance().getCacheDir(), "HOME_CATEGORY");
        // The list is saved under the file name HOME_CATEGORY in the app's cache directory.
        per.equal.framework.data.local.file.FileCache.save(file, categories);
        return file;
    }

    // ---- rules and error paths ----

    @Test
    public void blankSearchOnlyCloses() {
        // Text of spaces only turns the search button into the cancel label, and clicking it
        // closes the screen without starting any other.
        PositionSearchActivity search = open(PositionSearchActivity.class, null);
        type(search, R.id.et_search_activity, "   ");
        assertEquals("取消", text(search, R.id.activity_search_btn));
        click(search, R.id.activity_search_btn);
        assertTrue(search.isFinishing());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void unknownPositionShowsRetryOnBothPages() {
        // Ids the server does not know: the position page and, after the switch, the company page
        // each show their error view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobItemDetailActivity.class);
        intent.putExtra("positionId", 999L);
        intent.putExtra("companyId", 999L);
        JobItemDetailActivity detail = open(JobItemDetailActivity.class, intent);
        waitFor(() -> shown(detail, R.id.tv_position_detail_error));
        click(detail, R.id.rb_company_detail);
        waitFor(() -> shown(detail, R.id.tv_company_detail_error));
    }

    @Test
    public void collectionWithoutSessionOrRowsOffersRetry() {
        // Without a session the collection shows its empty view with the empty-collection text.
        PositionCollectionActivity collection = open(PositionCollectionActivity.class, null);
        ListView list = collection.findViewById(R.id.position_collection_listView);
        waitFor(() -> shown(collection, R.id.ll_empty_view));
        assertEquals("暂未收藏职位", text(collection, R.id.tv_empty_text));

        // After logging in, tapping the empty view retries and loads the account's three saved
        // positions, hiding the empty view.
        login();
        click(collection, R.id.ll_empty_view);
        waitFor(() -> column(list, R.id.tv_collection_item_position).size(), 3);
        assertFalse(shown(collection, R.id.ll_empty_view));
    }

    // ---- helpers ----

    @After
    public void closeScreens() {
        // Newest first, so a screen is closed before the one that started it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed
            }
        }
    }

    /** Runs the main looper until actual gives expected; fails with the last value after 10 seconds. */
    private static <T> void waitFor(Supplier<T> actual, T expected) {
        // Delegates to the one-argument waitFor, which fails with an AssertionError on timeout.
        try {
            waitFor(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            // On timeout, assertEquals reports expected against the latest value; if the value
            // matches by now, the original timeout is rethrown.
            assertEquals(expected, actual.get());
            throw e;
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before setup so that teardown also reaches a screen whose
        // setup fails part way.
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        screens.add(c);
        // setup drives the activity through create, start and resume so it is visible before the
        // test touches it.
        T a = c.setup().get();
        waitFor(() -> true);
        return a;
    }

    /** The screen from has started last, which must be of that class. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // checked once; a second call sees the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // The intent that was started is used to open the target screen for real.
        return open(type, started(from, type));
    }

    /** Logs the seed user in on the program's login screen. */
    private void login() {
        // Seed account credentials; the login screen finishes when the login succeeds.
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_name_login, "13800138000");
        type(login, R.id.et_pwd_login, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing, 30000);
    }

    /** Position categories as the program reads them at its start (in a new process), then the order screen. */
    private PosOrderActivity posOrder() {
        // Clearing the cached position list and waiting for AppModule to fill its category list
        // makes the order screen read the categories as on a fresh start.
        DataCache.getInstance().getPositionList().clear();
        waitFor(() -> AppModule.positionAllList != null, 30000);
        return open(PosOrderActivity.class, null);
    }

    /** A seed time (China time) as the device shows it in its own zone. */
    private static String at(String seedTime, String pattern) {
        try {
            // Parses the seed time in the Shanghai zone and formats it in the default zone: with a
            // UTC device, 14:00 in Shanghai shows as 06:00.
            SimpleDateFormat seed = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            seed.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return new SimpleDateFormat(pattern, Locale.CHINA).format(seed.parse(seedTime));
        } catch (ParseException e) {
            // The pattern is fixed, so a parse error is a mistake in the test and is turned into a
            // failure.
            throw new AssertionError(e);
        }
    }

    private static Intent recommendIntent(long applicationId) {
        // The extras the recommendation screen shows in its header; the logo is served by the same
        // host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendMyselfActivity.class);
        intent.putExtra("applicationId", applicationId);
        intent.putExtra("companyName", "星河互动科技有限公司");
        intent.putExtra("positionName", "高级Android工程师");
        intent.putExtra("sendTime", "2026-12-12");
        intent.putExtra("salary", "15k-25k");
        intent.putExtra("logoUrl", host() + "/img/logo1.png");
        intent.putExtra("sendStatus", 3);
        return intent;
    }

    private static void searchFor(PositionSearchActivity search, String keyword) {
        type(search, R.id.et_search_activity, keyword);
        click(search, R.id.activity_search_btn);
        // peek leaves the intent queued so that started can still take and check it.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
    }

    private static void click(Activity a, int id) {
        click(a, a.findViewById(id));
    }

    private static void click(Activity a, View v) {
        // performClick runs the click listener directly; waitFor then lets posted work settle.
        v.performClick();
        waitFor(() -> true);
    }

    private static void type(Activity a, int id, String text) {
        // the field has the focus (Robolectric's Activity.getCurrentFocus does not look at the window)
        a.findViewById(id).requestFocus();
        // Sets the text after the focus is in place so that listeners which consult the current
        // focus see this field.
        shadowOf(a).setCurrentFocus(a.findViewById(id));
        ((TextView) a.findViewById(id)).setText(text);
        waitFor(() -> true);
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id), id);
    }

    private static String text(View v, int id) {
        // Accepts the view itself when it carries the id, since a row view may be the TextView
        // itself.
        View t = v.getId() == id ? v : v.findViewById(id);
        return ((TextView) t).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // A missing view counts as not shown; isShown also looks at the parents' visibility.
        return v != null && v.isShown();
    }

    /** The data rows of a list (header and footer rows left out). */
    private static Adapter data(ListView list) {
        Adapter adapter = list.getAdapter();
        // Unwraps a list with headers or footers so counts and row indexes refer to the data rows
        // alone.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The text of view id in each data row of list. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        Adapter adapter = data(list);
        // A list without an adapter gives an empty column; each row is built fresh with no view to
        // reuse.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(text(adapter.getView(i, null, list), id));
        }
        return texts;
    }

    /** Clicks data row index of list, as a tap does. */
    private static void clickRow(ListView list, int index) {
        // The list's own positions count its header rows, so data row 0 under one header is
        // position 1.
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        waitFor(() -> true);
    }

    /** Taps the option with that label in a filter grid. */
    private static void choose(GridView grid, String label) {
        // Cells are built fresh from the adapter, and the position also serves as the item id.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (textView(cell, label) != null) {
                grid.performItemClick(cell, i, i);
                return;
            }
        }
        // A missing label fails the test instead of silently choosing nothing.
        throw new AssertionError("no option " + label);
    }

    /** The TextView under root that shows text, or null. */
    private static TextView textView(View root, String text) {
        // Depth-first, returning the first match in child order.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The load-more footer of an XListView1 (its last row). */
    private static View footer(ListView list) {
        // Relies on the footer being the last row of the full adapter, so the list must have its
        // footer added.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private static boolean canLoadMore(ListView list) {
        // The footer content turns invisible when there is nothing left to load.
        return footer(list).findViewById(R.id.xlistview_footer_content).getVisibility() == View.VISIBLE;
    }

    /** Taps the footer, which loads the next page. */
    private static void loadMore(ListView list) {
        footer(list).performClick();
        waitFor(() -> true);
    }

    /** Pulls the list down from its top and lets go: a refresh. */
    private static void pull(ListView list) {
        // Presses near the top, moves down in 30-pixel steps from 40 to 400 (thirteen moves), then
        // lifts at 400.
        touch(list, MotionEvent.ACTION_DOWN, 10, 10);
        for (int y = 40; y <= 400; y += 30) {
            touch(list, MotionEvent.ACTION_MOVE, 10, y);
        }
        touch(list, MotionEvent.ACTION_UP, 10, 400);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; meta state 0 means no modifier keys.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event goes back to the pool once dispatched.
        e.recycle();
        waitFor(() -> true);
    }

    private static float[] center(DraggableGridView grid, int index) {
        View tile = grid.getChildAt(index);
        // Uses the tile's laid-out bounds, so the grid must have been laid out; the centre of a
        // tile spanning 0 to 100 is 50.
        return new float[]{(tile.getLeft() + tile.getRight()) / 2f, (tile.getTop() + tile.getBottom()) / 2f};
    }

    private static void tap(DraggableGridView grid, int index) {
        float[] c = center(grid, index);
        touch(grid, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(grid, MotionEvent.ACTION_UP, c[0], c[1]);
    }

    /** Drags tile from onto the place of tile to and drops it. */
    private static void drag(DraggableGridView grid, int from, int to) {
        float[] a = center(grid, from);
        float[] b = center(grid, to);
        touch(grid, MotionEvent.ACTION_DOWN, a[0], a[1]);
        // Five evenly spaced moves, the last reaching the target centre exactly, so the grid sees
        // a gradual drag rather than a jump.
        for (int i = 1; i <= 5; i++) {
            touch(grid, MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * i / 5, a[1] + (b[1] - a[1]) * i / 5);
        }
        touch(grid, MotionEvent.ACTION_UP, b[0], b[1]);
    }

    /** Calls the stand-in directly with the stored session and returns the reply. */
    private static String post(String pathAndQuery) {
        // The session id saved by the login screen, or an empty string when nobody is logged in.
        String session = RuntimeEnvironment.getApplication()
                .getSharedPreferences("shareinfo", 0).getString("session_id", "");
        try {
            // Adds the session id with "&" if the path already has a query and "?" otherwise:
            // "/position/keepCancel.json?pid=1" becomes "...?pid=1&session_id=...".
            HttpURLConnection c = (HttpURLConnection) new URL(host() + pathAndQuery
                    + (pathAndQuery.contains("?") ? "&" : "?") + "session_id=" + session).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                // The reply body is read whole and decoded as UTF-8.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // A network error turns into a test failure.
            throw new AssertionError(e);
        }
    }
}
