/*
 * Exercises the collected-positions list reached from the mine tab: listing and opening a detail,
 * cancelling checked rows, clearing everything, the batch buttons coming back after a refresh, and
 * delivering a resume to one checked position. open logs in and waits for three rows, so each test
 * starts from the same three collections. rows keeps only the recycler children that hold a
 * position name, and names and check build on it, so they see only the rows currently laid out.
 * Effects on the server are checked by posting to the same endpoints and by counting calls.
 */
package com.ixnorex.serviceopening.mine;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.PosCollectActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collected positions, opened from the mine tab. */
public class CollectedPositionsTest extends MineTestBase {

    @Test
    public void listsCollectionsAndOpensDetail() {
        PosCollectActivity pc = open();
        // The second row, 产品经理, is position 3 with salary 20k-35k/.
        assertEquals(List.of("游戏原画师", "产品经理", "大数据开发工程师"), names(pc));
        View row = rows(pc).get(1);
        assertEquals("20k-35k/", ((TextView) row.findViewById(R.id.tv_salary_pc)).getText().toString());
        click(row);
        Intent detail = started(PosDetailActivity.class);
        // The default of 0 makes a missing extra fail the check rather than pass unnoticed.
        assertEquals(3, detail.getIntExtra("id", 0));
    }

    @Test
    public void cancelsCheckedOnes() {
        PosCollectActivity pc = open();
        click(pc, R.id.tv_cancel_collect_all);
        // Nothing is checked yet, so the batch cancel only warns.
        assertEquals("请先选择职位", alert(pc, R.id.ll_toast_pos_pc));
        check(pc, 0);
        // Rows 0 and 2 are checked, so only the middle one should remain.
        check(pc, 2);
        click(pc, R.id.tv_cancel_collect_all);
        confirm("确定取消收藏该职位吗？");
        waitFor(() -> names(pc).equals(List.of("产品经理")));
    }

    @Test
    public void rowsAfterCancelAreUnchecked() {
        PosCollectActivity pc = open();
        check(pc, 0);
        check(pc, 1);
        click(pc, R.id.tv_cancel_collect_all);
        confirm("确定取消收藏该职位吗？");
        waitFor(() -> names(pc).equals(List.of("大数据开发工程师")));
        // The surviving row now sits at index 0 and must not keep the checked state that index had
        // before the reload.
        assertFalse(((CheckBox) rows(pc).get(0).findViewById(R.id.cb_position_choice_flag)).isChecked());
    }

    @Test
    public void clearsAll() {
        PosCollectActivity pc = open();
        click(pc, R.id.tv_right);
        confirm("确定清空所有收藏的职位吗？");
        // An empty list also hides the batch button bar.
        waitFor(() -> names(pc).isEmpty() && !shown(pc, R.id.ll_rb_container_collection));
        click(pc, R.id.tv_right);
        // With nothing collected, tv_right warns instead of asking to clear.
        assertEquals("还没有收藏的职位", alert(pc, R.id.ll_toast_pos_pc));
    }

    /** Emptied, then a position collected elsewhere: a refresh shows it with the batch buttons. */
    @Test
    public void batchButtonsReturnWithCollections() {
        PosCollectActivity pc = open();
        click(pc, R.id.tv_right);
        confirm("确定清空所有收藏的职位吗？");
        waitFor(() -> names(pc).isEmpty() && !shown(pc, R.id.ll_rb_container_collection));
        // Collects position 3 through the endpoint directly, outside the screen, so only a refresh
        // can show it.
        post("/position/keepPosition.json?pid=3");
        pc.onRefresh();
        waitFor(() -> names(pc).size() == 1);
        assertTrue(shown(pc, R.id.ll_rb_container_collection));
    }

    @Test
    public void deliversSingleCheckedOne() {
        PosCollectActivity pc = open();
        View deliver = pc.findViewById(R.id.tv_deliver_now_all);
        // Delivery is enabled only while exactly one row is checked. With none, then two, it stays
        // off; unchecking row 0 then leaves one.
        assertFalse(deliver.isClickable());
        check(pc, 0);
        check(pc, 1);
        assertFalse(deliver.isClickable());
        check(pc, 0);
        assertTrue(deliver.isClickable());
        // The enabled state also shows as the main_bg background colour.
        assertEquals(pc.getResources().getColor(R.color.main_bg), ((ColorDrawable) deliver.getBackground()).getColor());
        // Baseline: position 3 is not among the deliveries yet. The comma after 3 keeps ids such
        // as 30 from matching.
        assertFalse(post("/position/appResume.json?pageSize=50").contains("\"positionId\":3,"));
        int lists = count("/personal/listCollect.json");
        click(deliver);
        confirm("确定向该职位投递简历吗？");
        // the checked position (3, the second row) is among the user's deliveries now
        waitFor(() -> post("/position/appResume.json?pageSize=50").contains("\"positionId\":3,"));
        // and the list the delivery reloads is in, so no reply is left for the next test
        waitFor(() -> count("/personal/listCollect.json") > lists && !shown(pc, R.id.ll_net_progress));
    }

    private static PosCollectActivity open() {
        logIn(PHONE, PWD);
        click(mineTab(true).get(), R.id.rl_item_to_pc);
        PosCollectActivity pc = follow(PosCollectActivity.class);
        waitFor(() -> names(pc).size() == 3);
        return pc;
    }

    private static List<View> rows(PosCollectActivity pc) {
        // Children without tv_pos_name_pc are skipped, so indexes count from the first position
        // row.
        RecyclerView list = ((EasyRecyclerView) pc.findViewById(R.id.rv_position_collection_list)).getRecyclerView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_pos_name_pc) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> names(PosCollectActivity pc) {
        List<String> names = new ArrayList<>();
        for (View row : rows(pc)) {
            names.add(((TextView) row.findViewById(R.id.tv_pos_name_pc)).getText().toString());
        }
        return names;
    }

    private static void check(PosCollectActivity pc, int row) {
        // Clicks the checkbox rather than the row, because clicking the row opens the detail
        // screen.
        click(rows(pc).get(row).findViewById(R.id.cb_position_choice_flag));
    }
}
