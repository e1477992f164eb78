/*
 * Drives the home feed, search, city chooser, position detail and company screens as real
 * Robolectric activities against the stub server that StubServerTest starts and resets before each
 * test. Every screen is built through start, which records its controller, and navigation is
 * followed by taking the intent the previous screen started (started) and building that screen
 * from it (follow), so one test can chain several screens and their extras. Checks read the
 * visible text of view trees through texts, rows and firstTexts, and count endpoint calls in the
 * server log. Data appears only after the main looper has run, so nearly every step waits through
 * waitFor.
 */
package com.ixnorex.serviceopening.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.home.view.activity.ChoiceCityActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.CpDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchResultActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.message.view.ResumeStatusActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home jobs through the real screens, against the stand-in. */
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class HomeTest extends StubServerTest {

    /**
     * Holds every controller built here, in creation order, including the one
     * companyPageRecreatedOnHotTabStillLoads builds by hand; closeActivities walks it backwards so
     * screens opened from others close first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** The chosen city and the city list live in statics: each test starts as a fresh app does. */
    @Before
    public void freshCity() {
        // A static survives from test to test within a sandbox, so without this a city picked
        // earlier (郑州 in the chooser test) would become the starting city of the next test and
        // break the 全国 checks.
        AppModule.currentCiry = "全国";
        // Cleared in the same step as the city, so both statics start each test in the same state.
        ChoiceCityActivity.indexer = null;
    }

    @After
    public void closeActivities() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
    }

    @Test
    public void homeFeedListsPositionsRefreshesAndOpensDetail() {
        MainActivity main = start(MainActivity.class, null);
        EasyRecyclerView feed = (EasyRecyclerView) main.findViewById(R.id.erv_home_list);
        // rows keeps only children with more than two texts, so the banner header is skipped and
        // index 0 is the first position; the tall screen qualifier keeps more than ten rows
        // attached to the RecyclerView.
        waitFor(() -> rows(feed.getRecyclerView()).size() > 10);
        // newest first, below the banner header
        List<String> first = texts(rows(feed.getRecyclerView()).get(0));
        // containsAll, because texts flattens every visible TextView of the row in layout order;
        // the order of these fields is not checked.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("游戏原画师", "16k-28k", "蓝鲸游戏", "602", "广州", "3-5年", "大专")));
        assertTrue(texts(rows(feed.getRecyclerView()).get(1)).contains("Java开发工程师"));

        // pull to refresh: the search bar hides until the reply is in, the spinner stops
        pull(feed);
        // Read straight after pull, before the looper runs the reply; the bar is expected
        // INVISIBLE, which keeps its space, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_search_contain).getVisibility());
        // The SwipeRefreshLayout is the EasyRecyclerView's first child, the same view pull casts.
        waitFor(() -> !((SwipeRefreshLayout) feed.getChildAt(0)).isRefreshing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_search_contain).getVisibility());
        assertTrue(texts(rows(feed.getRecyclerView()).get(0)).contains("游戏原画师"));

        click(rows(feed.getRecyclerView()).get(1));
        // The second row opens the detail with the position's id as the int extra "id"; the
        // default 0 would mean the extra is missing.
        assertEquals(5, started(main, PosDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void searchPageShowsWordsKeepsHistoryAndSuggests() {
        SearchActivity search = openSearch();
        // hot words: the most viewed positions; no history yet
        waitFor(() -> "游戏原画师".equals(text(search, R.id.tv_recormend_fir)));
        assertEquals("产品经理", text(search, R.id.tv_recormend_sen));
        assertEquals("Java开发工程师", text(search, R.id.tv_recormend_thir));
        // GONE, so the history block takes no space while the history is empty.
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_layout).getVisibility());

        // typing asks for suggestions; a suggestion opens the results and goes into the history
        type(search, R.id.et_search_input, "开发");
        RecyclerView tips = list(search, R.id.er_result_content_two);
        // Exactly seven suggestions come back for the typed word, and each must contain it.
        waitFor(() -> firstTexts(tips).size() == 7);
        assertEquals("Java开发工程师", firstTexts(tips).get(0));
        for (String tip : firstTexts(tips)) {
            assertTrue(tip, tip.contains("开发"));
        }
        // getChildAt, not rows: suggestion rows hold too few texts for rows to keep them. Child 1
        // is the second suggestion, and its text travels as extra "c".
        click(tips.getChildAt(1));
        assertEquals("C++游戏服务器开发", started(search, SearchResultActivity.class).getStringExtra("c"));

        // empty input shows the history; a history row opens the results again
        type(search, R.id.et_search_input, "");
        RecyclerView history = list(search, R.id.er_history_content_one);
        // isShown checks the whole ancestor chain, so this waits until the history pane is really
        // showing, not only until its list has a row.
        waitFor(() -> search.findViewById(R.id.il_content_one).isShown() && history.getChildCount() == 1);
        assertEquals(Arrays.asList("C++游戏服务器开发"), firstTexts(history));
        click(history.getChildAt(0));
        assertEquals("C++游戏服务器开发", started(search, SearchResultActivity.class).getStringExtra("c"));

        // the history is kept for the next visit, until cleared
        SearchActivity again = start(SearchActivity.class, new Intent());
        waitFor(() -> list(again, R.id.er_history_content_one).getChildCount() == 1);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history_layout).getVisibility());
        click(again.findViewById(R.id.ll_clear_history));
        waitFor(() -> list(again, R.id.er_history_content_one).getChildCount() == 0);
        assertEquals(View.GONE, again.findViewById(R.id.ll_history_layout).getVisibility());
        // A third visit shows the clearing was stored, not only removed from the previous screen's
        // view.
        SearchActivity third = start(SearchActivity.class, new Intent());
        assertEquals(View.GONE, third.findViewById(R.id.ll_history_layout).getVisibility());
    }

    @Test
    public void searchResultsNarrowByChosenCityAndOpenDetail() {
        SearchResultActivity result = start(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("c", "开发"));
        assertEquals("开发", text(result, R.id.et_search_result_input));
        // 全国 holds only because freshCity reset the static city.
        assertEquals("全国", text(result, R.id.tv_choose_city_search_result));
        RecyclerView rows = list(result, R.id.erv_search_result_list);
        waitFor(() -> firstTexts(rows).size() == 7);

        click(result.findViewById(R.id.tv_choose_city_search_result));
        ChoiceCityActivity city = follow(result, ChoiceCityActivity.class);
        RecyclerView grid = list(city, R.id.erv_choice_city_list);
        waitFor(() -> grid.getChildCount() > 0);
        // The group tab is tapped before pickCity, which waits until the named city is among the
        // grid's first texts.
        click(city.findViewById(R.id.tv_choice_city_HN));
        pickCity(city, "杭州");

        assertEquals("杭州", text(result, R.id.tv_choose_city_search_result));
        // The same search narrowed by city goes from seven rows to two; each must name 杭州 and have
        // the word in its first text.
        waitFor(() -> firstTexts(rows).size() == 2);
        for (View row : rows(rows)) {
            assertTrue(texts(row).toString(), texts(row).contains("杭州") && texts(row).get(0).contains("开发"));
        }
        // lastLine gives the newest logged /show.json line, or "" if there is none, and the line
        // is passed as the failure message so a mismatch shows what was sent.
        assertTrue(lastLine("/show.json"), lastLine("/show.json").contains(" ci,"));
        click(rows.getChildAt(1));
        assertEquals(6, started(result, PosDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void choiceCityGroupsByInitialAndReturnsCityToSearch() {
        SearchActivity search = openSearch();
        assertEquals("全国", text(search, R.id.tv_choose_city_search));
        click(search.findViewById(R.id.tv_choose_city_search));
        ChoiceCityActivity city = follow(search, ChoiceCityActivity.class);
        RecyclerView grid = list(city, R.id.erv_choice_city_list);
        // A-G first, in the list's order
        waitFor(() -> grid.getChildCount() == 15);
        assertEquals(Arrays.asList("北京", "广州", "成都", "重庆", "保定", "大同", "包头", "大连", "长春", "福州",
                "赣州", "长沙", "桂林", "贵阳", "大理"), firstTexts(grid));
        click(city.findViewById(R.id.tv_choice_city_ot));
        waitFor(() -> firstTexts(grid).contains("上海"));
        assertEquals(Arrays.asList("上海", "深圳", "苏州", "天津", "石家庄", "太原", "沈阳", "齐齐哈尔", "青岛", "三亚",
                "日喀则", "天水", "石嘴山"), firstTexts(grid));
        click(city.findViewById(R.id.tv_choice_city_hot));
        // The hot tab empties the grid: zero children.
        waitFor(() -> grid.getChildCount() == 0);
        click(city.findViewById(R.id.tv_choice_city_uz));
        // Ten cities in this group; only membership is checked, not order.
        waitFor(() -> firstTexts(grid).size() == 10);
        assertTrue(firstTexts(grid).containsAll(Arrays.asList("郑州", "武汉", "西安", "厦门", "乌鲁木齐")));

        pickCity(city, "郑州");
        assertEquals("郑州", text(search, R.id.tv_choose_city_search));
        // The pick lands in the static AppModule.currentCiry, which freshCity puts back before the
        // next test.
        assertEquals("郑州", AppModule.currentCiry);
    }

    @Test
    public void positionDetailShowsFieldsAndLoggedOutAlert() {
        PosDetailActivity detail = openDetail();
        assertEquals("蓝鲸游戏", text(detail, R.id.tv_company_name_pos_detail));
        assertEquals("16k-28k", text(detail, R.id.tv_pos_salary));
        assertEquals("全职", text(detail, R.id.tv_work_type_pos_detail));
        assertEquals("3-5年", text(detail, R.id.tv_experience_name_pos_detail));
        assertEquals("大专", text(detail, R.id.tv_degreee_pos_detail));
        assertEquals("明星项目 作品导向", text(detail, R.id.tv_deail_temp));
        // texts trims only the ends of each text, so the inner spaces of the last welfare label
        // stay and are part of the expected string.
        assertEquals("五险一金 年底双薪 年终分红 员工旅游 包    住", String.join(" ", texts(detail.findViewById(R.id.ll_welfare_pos_layout))));
        assertTrue(text(detail, R.id.tv_pos_bewrite).contains("负责角色与场景原画设计"));
        assertTrue(text(detail, R.id.tv_pos_require).contains("3年以上游戏原画经验"));

        // "more" expands a text and collapses it again
        TextView describe = (TextView) detail.findViewById(R.id.tv_pos_bewrite);
        // Collapsed texts are capped at five lines; "more" raises the cap to 1000 and a second tap
        // restores five, while the toggle's label switches strings.
        assertEquals(5, describe.getMaxLines());
        click(detail.findViewById(R.id.tv_more_bewrite));
        assertEquals(1000, describe.getMaxLines());
        assertEquals(detail.getString(R.string.job_collect), text(detail, R.id.tv_more_bewrite));
        click(detail.findViewById(R.id.tv_more_bewrite));
        assertEquals(5, describe.getMaxLines());
        assertEquals(detail.getString(R.string.pos_detail_more), text(detail, R.id.tv_more_bewrite));
        click(detail.findViewById(R.id.tv_more_require));
        assertEquals(1000, ((TextView) detail.findViewById(R.id.tv_pos_require)).getMaxLines());

        // logged out: collect and deliver ask to log in, nothing is sent
        assertEquals(detail.getString(R.string.pos_detail_collect), text(detail, R.id.tv_cancel_collect_detail));
        // The sum is taken before the taps, so the check below proves neither endpoint was called,
        // whatever the log held before this point.
        int calls = count("/position/keepPosition.json") + count("/position/applyPosition.json");
        click(detail.findViewById(R.id.tv_cancel_collect_detail));
        // alert clears the crouton and waits until its box is empty, so the second tap's alert
        // cannot be mistaken for the first.
        assertEquals(detail.getString(R.string.main_please_login), alert(detail));
        click(detail.findViewById(R.id.tv_deliver_now_detail));
        assertEquals(detail.getString(R.string.main_please_login), alert(detail));
        assertEquals(calls, count("/position/keepPosition.json") + count("/position/applyPosition.json"));

        // the header opens the company
        click(detail.findViewById(R.id.rl_head_detail));
        Intent company = started(detail, CpDetailActivity.class);
        // getLongExtra returns the default 0 unless "hrId" was put as a long, so this also checks
        // the extra's type.
        assertEquals(4, company.getIntExtra("cid", 0));
        assertEquals(504L, company.getLongExtra("hrId", 0));
    }

    @Test
    public void positionDetailCollectsAndUncollectsWhenLoggedIn() {
        // Logs in the seed user, whose session the server keeps until the next reset.
        logIn();
        PosDetailActivity detail = openDetail();
        // the seed user has collected this one
        TextView collect = (TextView) detail.findViewById(R.id.tv_cancel_collect_detail);
        assertEquals(detail.getString(R.string.pos_detail_cancel_collect), collect.getText().toString());
        click(collect);
        // Cancelling a collection asks for confirmation first; collecting at the next tap does
        // not.
        confirm(detail.getString(R.string.job_dialog_cancel_select));
        assertEquals("已取消收藏", alert(detail));
        waitFor(() -> detail.getString(R.string.pos_detail_collect).equals(collect.getText().toString()));

        click(collect);
        assertEquals("收藏成功", alert(detail));
        waitFor(() -> detail.getString(R.string.pos_detail_cancel_collect).equals(collect.getText().toString()));

        // the session ends on the server: the next tap shows the login panel, whose link works
        resetServer();
        click(collect);
        confirm(detail.getString(R.string.job_dialog_cancel_select));
        waitFor(() -> detail.findViewById(R.id.ll_not_login).isShown());
        click(detail.findViewById(R.id.tv_to_login_not_login));
        // started asserts only that the login screen was the one started; its intent is not read.
        started(detail, LoginActivity.class);
    }

    @Test
    public void deliverFromDetailShowsUnderMessages() {
        logIn();
        PosDetailActivity detail = openDetail();
        click(detail.findViewById(R.id.tv_deliver_now_detail));
        confirm(detail.getString(R.string.job_dialog_get_position));
        // The success text arrives as a crouton in the detail's alert box.
        assertEquals("投递成功", alert(detail));

        // a second delivery is refused with the server's reason
        click(detail.findViewById(R.id.tv_deliver_now_detail));
        confirm(detail.getString(R.string.job_dialog_get_position));
        // The server refuses a repeat delivery, and its reason is shown as the alert text.
        assertEquals("您已投递过该职位", alert(detail));

        MainActivity main = start(MainActivity.class, null);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // findViewById returns null until the tab's fragment view exists, hence the null check
        // before clicking.
        waitFor(() -> main.findViewById(R.id.rl_resume_status) != null);
        click(main.findViewById(R.id.rl_resume_status));
        ResumeStatusActivity status = follow(main, ResumeStatusActivity.class);
        // The list view too exists only after the status screen has loaded; nine rows must appear,
        // and row 0 must be the position delivered above.
        waitFor(() -> status.findViewById(R.id.er_has_delivered) != null
                && list(status, R.id.er_has_delivered).getChildCount() == 9);
        RecyclerView delivered = list(status, R.id.er_has_delivered);
        assertTrue(texts(delivered.getChildAt(0)).toString(), texts(delivered.getChildAt(0)).contains("游戏原画师"));
    }

    @Test
    public void companyPageShowsInfoAndHotPositions() {
        PosDetailActivity detail = openDetail();
        click(detail.findViewById(R.id.rl_head_detail));
        CpDetailActivity cp = follow(detail, CpDetailActivity.class);
        waitFor(() -> "蓝鲸游戏网络有限公司".equals(text(cp, R.id.tv_company_name_cp_detail)));
        // The count is read with its brackets, as the screen shows it.
        assertEquals("[4个职位正在热招]", text(cp, R.id.tv_position_num_pc));
        assertEquals("游戏", text(cp, R.id.tv_address_pc));
        assertEquals("已上市", text(cp, R.id.tv_salary_name_pc));
        assertEquals("2000人以上", text(cp, R.id.tv_degreee_pc));
        assertEquals("广东省广州市天河区广州市天河区珠江新城华夏路16号", text(cp, R.id.tv_address_compony_pc_detail));
        assertEquals("蓝鲸游戏是国内领先的游戏研发与发行商，代表作《深海纪元》《星火传说》。",
                text(cp, R.id.tv_introduce_pc_detail));

        // products: the first, then all after "more"; history: two, then all three
        ViewGroup products = (ViewGroup) cp.findViewById(R.id.pv_info_cp);
        // The first three texts of the products block: first product's name, type and description.
        assertEquals(Arrays.asList("深海纪元", "手游", "海洋题材的开放世界冒险手游。"), texts(products).subList(0, 3));
        click(products.findViewById(R.id.tv_product_more));
        assertEquals(2, products.getChildCount());
        assertTrue(texts(products).contains("星火传说"));
        ViewGroup devel = (ViewGroup) cp.findViewById(R.id.dv_devel_cp_detail);
        // The history shows two entries until the more control inside the second entry is tapped,
        // then three.
        assertEquals(2, devel.getChildCount());
        click(devel.getChildAt(1).findViewById(R.id.rl_devel_more_cp_detail));
        assertEquals(3, devel.getChildCount());
        assertTrue(texts(devel).containsAll(Arrays.asList("2023.05", "深圳工作室成立", "深圳工作室专注主机与PC游戏。")));

        // the album banner: four pictures; back from the first goes to the last
        ViewPager album = (ViewPager) ((ViewGroup) cp.findViewById(R.id.cb_banner_cp)).getChildAt(0);
        assertTrue(cp.findViewById(R.id.ll_photo_layout).isShown());
        assertEquals(4, album.getAdapter().getCount());
        click(cp.findViewById(R.id.iv_photo_back_cp));
        // Back from item 0 wraps to 3, the last of four pictures; next from 3 wraps to 0.
        assertEquals(3, album.getCurrentItem());
        click(cp.findViewById(R.id.iv_photo_next_cp));
        assertEquals(0, album.getCurrentItem());

        // hot positions: the company's online positions
        click(cp.findViewById(R.id.rb_hot_cp_detail));
        // The hot tab swaps the page's content, so its list is null until inflated and then must
        // hold four rows.
        waitFor(() -> cp.findViewById(R.id.erv_hot_cp) != null
                && ((RecyclerView) cp.findViewById(R.id.erv_hot_cp)).getChildCount() == 4);
        RecyclerView hot = (RecyclerView) cp.findViewById(R.id.erv_hot_cp);
        assertTrue(texts(hot.getChildAt(0)).toString(),
                texts(hot.getChildAt(0)).containsAll(Arrays.asList("游戏原画师", "16k-28k", "广州  |", "3-5年  |", "大专")));
        assertEquals(Arrays.asList("游戏原画师", "C++游戏服务器开发", "游戏策划实习生", "Go后端开发"), firstTexts(hot));
        click(cp.findViewById(R.id.rb_info_cp_detail));
        // Switching back must bring the info content into the page again.
        waitFor(() -> cp.findViewById(R.id.tv_introduce_pc_detail) != null);
    }

    @Test
    public void positionDetailOfMissingPositionIgnoresCollectAndDeliver() {
        // Counting detail requests first lets the wait below know the request for id 999 was made
        // before the taps, without depending on earlier log lines.
        int asked = count("/position/detail.json");
        PosDetailActivity detail = start(PosDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PosDetailActivity.class).putExtra("id", 999));
        waitFor(() -> count("/position/detail.json") > asked);
        int calls = count("/position/keepPosition.json") + count("/position/applyPosition.json");
        click(detail.findViewById(R.id.tv_cancel_collect_detail));
        click(detail.findViewById(R.id.tv_deliver_now_detail));
        // After the reply for id 999, tapping collect and deliver must reach neither endpoint.
        assertEquals(calls, count("/position/keepPosition.json") + count("/position/applyPosition.json"));
    }

    @Test
    public void companyPageRecreatedOnHotTabStillLoads() {
        ActivityController<CpDetailActivity> c = Robolectric.buildActivity(CpDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpDetailActivity.class).putExtra("cid", 4).putExtra("hrId", 504L)).setup();
        controllers.add(c);
        waitFor(() -> "蓝鲸游戏网络有限公司".equals(text(c.get(), R.id.tv_company_name_cp_detail)));
        click(c.get().findViewById(R.id.rb_hot_cp_detail));
        waitFor(() -> c.get().findViewById(R.id.erv_hot_cp) != null);
        // recreate destroys the activity and builds a new instance from saved state; c.get() now
        // returns the new one, hence the fresh cp.
        c.recreate();
        CpDetailActivity cp = c.get();
        waitFor(() -> "蓝鲸游戏网络有限公司".equals(text(cp, R.id.tv_company_name_cp_detail)));
        // The rebuilt page's container must hold exactly one child view.
        assertEquals(1, ((ViewGroup) cp.findViewById(R.id.ll_cp_detail_container)).getChildCount());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so views exist when
        // this returns.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The search page, opened from the home tab's search bar. */
    private SearchActivity openSearch() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.et_search_home));
        return follow(main, SearchActivity.class);
    }

    /** The detail of the feed's first position (游戏原画师 of 蓝鲸游戏), once loaded. */
    private PosDetailActivity openDetail() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView feed = list(main, R.id.erv_home_list);
        // Waits for at least one position row, so row 0 exists before the click.
        waitFor(() -> !rows(feed).isEmpty());
        click(rows(feed).get(0));
        PosDetailActivity detail = follow(main, PosDetailActivity.class);
        // Waits for the position name, so callers read loaded fields, not the empty layout.
        waitFor(() -> "游戏原画师".equals(text(detail, R.id.tv_pos_name_detail)));
        return detail;
    }

    /** Taps the city in the grid; the chooser closes. */
    private static void pickCity(ChoiceCityActivity city, String name) {
        RecyclerView grid = list(city, R.id.erv_choice_city_list);
        waitFor(() -> firstTexts(grid).contains(name));
        // firstTexts adds one entry per child, an empty string for children without text, so its
        // index is the child index.
        click(grid.getChildAt(firstTexts(grid).indexOf(name)));
        // Checked right after the tap, so the chooser must start finishing within the click
        // itself.
        assertTrue(city.isFinishing());
    }

    /** Logs the seed user in on the login screen. */
    private void logIn() {
        // Started with an empty Intent rather than null.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_name_login, "13800138000");
        type(login, R.id.et_pwd_login, "abc123");
        click(login.findViewById(R.id.btn_login));
        // The login screen finishing is taken as the login having succeeded.
        waitFor(login::isFinishing);
    }

    /**
     * Drags the list down from its top, as a finger pulls to refresh. The spinner then runs its
     * animation, whose end (a drawn frame, which Robolectric does not draw) starts the refresh.
     */
    private static void pull(EasyRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        for (int i = 0; i <= 11; i++) {
            // Twelve events: DOWN at i=0, MOVE for 1 to 10, UP at 11, each 10 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // y runs from 10 to 610 in 60-pixel steps; Math.min keeps the UP at the last move's y
            // of 610, so the drag is not shortened on release.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, 10 + Math.min(i, 10) * 60, 0));
        }
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getChildAt(0);
        assertTrue(swipe.isRefreshing());
        // Advances the looper clock one second so the spinner's timed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The private field is reached by reflection, so its name mCircleView must match the
        // support library's field.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
    }

    /** Presses the positive button of the confirm dialog, after checking its message. */
    private static void confirm(String message) {
        // The latest dialog may be an older one, so this waits until it is an AlertDialog that is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The text of the detail's alert, once shown; then the alert is cleared. */
    private static String alert(Activity a) {
        ViewGroup box = (ViewGroup) a.findViewById(R.id.ll_toast_pos_detail);
        waitFor(() -> !texts(box).isEmpty());
        // Texts are joined with no separator, so a message split over several views reads as one.
        String text = String.join("", texts(box));
        Crouton.clearCroutonsForActivity(a);
        waitFor(() -> box.getChildCount() == 0);
        return text;
    }

    /** The intent of the screen a started last, which must be of that class. */
    private static Intent started(Activity a, Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started intent
        // can be read only once; with none left this fails on null.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private <T extends Activity> T follow(Activity a, Class<T> type) {
        // The screen is built from the very intent the previous one started, so its extras pass
        // along unchanged.
        return start(type, started(a, type));
    }

    /** Clicks, then runs the main looper: ButterKnife's listeners ignore a click until the previous one's frame has run. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        // Trimmed, so padding spaces in layouts do not break equality checks.
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    private static RecyclerView list(Activity a, int id) {
        // Counts refer to the inner RecyclerView's children, that is, only the rows currently
        // attached.
        return ((EasyRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    /** Rows of a list that hold a position (more than two texts). */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).size() > 2) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The first text of each row of a list. */
    private static List<String> firstTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = texts(list.getChildAt(i));
            // The empty string keeps the list aligned with child indexes for pickCity.
            out.add(t.isEmpty() ? "" : t.get(0));
        }
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only VISIBLE views count; an INVISIBLE or GONE group drops its whole subtree, since the
        // recursion below also requires visibility.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static String lastLine(String path) {
        String[] lines = serverLog().split("\n");
        // Scans backwards, so the newest matching line wins; "" comes back when the path was never
        // logged.
        for (int i = lines.length - 1; i >= 0; i--) {
            if (lines[i].contains(path)) {
                return lines[i];
            }
        }
        return "";
    }
}
