/*
 * Lets the user reorder the home-page job categories by dragging tiles in a grid, and opens a
 * category's subcategory list when its tile is tapped. onCreate finds the views and wires the
 * listeners. It then loads the category list from a file cache, falling back to AppDataManager,
 * and renders each category into a bitmap tile through captureLayout. The grid holds one extra
 * fixed tile at position 7 that is not in the list, so the rearrange and click handlers map any
 * grid position above 7 to list index minus one. The shared categories list is written back to the
 * same cache file after each accepted move and again in onDestroy, and both exit paths set result
 * code 400.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.customview.DraggableGridView;
import com.ixnorex.serviceopening.customview.OnRearrangeListener;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.entity.PositionCategory;

import java.io.File;
import java.util.ArrayList;

import per.equal.framework.config.AppConfig;
import per.equal.framework.data.local.file.FileCache;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;

public class PosOrderActivity extends BaseActivity {

    /**
     * Shared by the grid builder, the rearrange and click handlers and the cache writes; its order
     * is the saved order and does not include the fixed tile at grid position 7.
     */
    private ArrayList<BaseEntity> categories ;
    private DraggableGridView gridView;
    private ImageView backButton;
    private TextView titleView;
    /**
     * initViews must run before setListeners and loadCategories, because both use gridView,
     * titleView and backButton.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_order1);
        initViews();
        setListeners();
        loadCategories();
    }

    @Override
    public void onBackPressed() {
        // Sets the same result code 400 as the on-screen back button, so the caller gets it on
        // either exit path.
        setResult(400);
        finish();
        super.onBackPressed();
    }

    public void initViews(){
        gridView = (DraggableGridView)findViewById(R.id.dgv_list_posorder);
        titleView = (TextView)findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView)findViewById(R.id.image_hupin_back_blue);
    }

    public void loadCategories(){
        // Reads the list saved by earlier reorders; a null result falls through to the data
        // manager's home categories.
        categories = (ArrayList<BaseEntity>) FileCache.load(new File(AppConfig.getInstance().getCacheDir(), "HOME_CATEGORY"));
        if (null == categories ){
            categories = (ArrayList<BaseEntity>) AppDataManager.getInstance().getHomeCategories();
        }
        buildGridItems();
        titleView.setText(getString(R.string.position_arrange_title_txt));
    }
    /**
     * Adds one tile per category and inserts an extra icon-only tile before category 7. Categories
     * 0–6 sit at grid positions 0–6, the extra tile at 7, and category i (i ≥ 7) at i + 1. Only
     * categories up to index 12 get a tile, because the branch for indexes above 7 adds only when
     * i < 13; for example, 15 categories give 14 tiles.
     */
    private void buildGridItems(){
        if(categories != null ){
            for (int i = 0; i < categories.size(); i++) {
                // Each tile is a plain ImageView that shows a bitmap snapshot of a freshly
                // inflated item layout, not the layout itself.
                ImageView item = new ImageView(this);
                LinearLayout Item_layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.porse_order_item_layout, null, false);
                if(i < 7){
                    TextView txt = (TextView) Item_layout.findViewById(R.id.porse_order_txt);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(((PositionCategory)categories.get(i)).getName());
                    ImageView img = (ImageView) Item_layout.findViewById(R.id.porse_order_img);
                    img.setImageResource(getIconResource(((PositionCategory)categories.get(i)).getIconKey()));
                    Bitmap bitmap = captureLayout(Item_layout);
                    item.setImageBitmap(bitmap);
                    if (i < 13)gridView.addView(item);
                }else if(i > 7){
                    TextView txt = (TextView) Item_layout.findViewById(R.id.porse_order_txt);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(((PositionCategory)categories.get(i)).getName());
                    ImageView img = (ImageView) Item_layout.findViewById(R.id.porse_order_img);
                    img.setImageResource(getIconResource(((PositionCategory)categories.get(i)).getIconKey()));
                    Bitmap bitmap = captureLayout(Item_layout);
                    item.setImageBitmap(bitmap);
                    if (i < 13)gridView.addView(item);
                }else if(i == 7){
                    TextView txt = (TextView) Item_layout.findViewById(R.id.porse_order_txt);
                    txt.setVisibility(View.GONE);
                    ImageView img = (ImageView) Item_layout.findViewById(R.id.porse_order_img);
                    img.setImageResource(getIconResource("13"));
                    Bitmap bitmap = captureLayout(Item_layout);
                    item.setImageBitmap(bitmap);
                    gridView.addView(item);

                    ImageView item2 = new ImageView(this);
                    LinearLayout Item_layout2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.porse_order_item_layout, null, false);
                    TextView txt2 = (TextView) Item_layout2.findViewById(R.id.porse_order_txt);
                    txt2.setText(((PositionCategory) categories.get(i)).getName());
                    txt2.setVisibility(View.VISIBLE);
                    ImageView img2 = (ImageView) Item_layout2.findViewById(R.id.porse_order_img);
                    img2.setImageResource(getIconResource(((PositionCategory)categories.get(i)).getIconKey()));
                    Bitmap bitmap2 = captureLayout(Item_layout2);
                    item2.setImageBitmap(bitmap2);
                    gridView.addView(item2);
                }
            }
        }
    }

    /**
     * Parses the key as a decimal integer, so a non-numeric key throws NumberFormatException. Keys
     * 1 to 13 map to drawables and any other number returns 0; key 13 is the image of the fixed
     * tile.
     */
    private int getIconResource(String key){
        int resourceId = 0;
        switch (Integer.parseInt(key)){
            case 1:
                resourceId = R.drawable.tech_develop_icon;
                break;
            case 2:
                resourceId = R.drawable.product_icon;
                break;
            case 3:
                resourceId = R.drawable.design_icon;
                break;
            case 4:
                resourceId = R.drawable.operation_icon;
                break;
            case 5:
                resourceId = R.drawable.sale_service_icon;
                break;
            case 6:
                resourceId = R.drawable.market_icon;
                break;
            case 7:
                resourceId = R.drawable.tech_maintain_icon;
                break;
            case 8:
                resourceId = R.drawable.tech_test_icon;
                break;
            case 9:
                resourceId = R.drawable.game_design_icon;
                break;
            case 10:
                resourceId = R.drawable.administrative_personnel_icon;
                break;
            case 11:
                resourceId = R.drawable.financial_audit_icon;
                break;
            case 12:
                resourceId = R.drawable.finance_icon;
                break;
            case 13:
                resourceId = R.drawable.default_position;
                break;
            default:
                break;
        }
        return resourceId;
    }
    /**
     * 截取布局 生成Bitmap
     */
    private  Bitmap captureLayout(LinearLayout layout) {
        layout.setDrawingCacheEnabled(true);
        // The layout was inflated without a parent and is never attached, so it is measured with
        // UNSPECIFIED specs and laid out at its measured size here; without this it would have
        // zero size and no usable drawing cache.
        layout.measure(View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(),
                layout.getMeasuredHeight());
        layout.buildDrawingCache();
        // Returns the view's own drawing-cache bitmap rather than a copy, which is why every tile
        // inflates its own layout.
        Bitmap bitmap = layout.getDrawingCache();
        return bitmap;
    }

    /*
     * function: 点击事件，根据一级分类位置信息查询二级分类，然后打开二级分类列表
     * */
    private void openCategory(int position) {
        // An empty list and a null entry both show the network-error message instead of opening
        // the list.
        if (categories.size() != 0)
        {
            Intent intent = new Intent(PosOrderActivity.this, JobListActivity.class);

            // position must already be a list index; the click handler converts grid positions
            // above 7 before calling.
            PositionCategory categoryOne = (PositionCategory) categories.get(position);
            if (categoryOne != null)
            {

                // JobListActivity receives the category's children under CATEGORIES_TWO and the
                // category id as parentPcId.
                intent.putParcelableArrayListExtra("CATEGORIES_TWO", categoryOne.getChildren());
                intent.putExtra("parentPcId", categoryOne.getId());
                startActivity(intent);
            }else{
                showMessage(getResources().getString(R.string.net_error));
            }
        }
        else
        {
            showMessage(getResources().getString(R.string.net_error));
        }
    }
    public void setListeners(){
        gridView.setOnRearrangeListener(new OnRearrangeListener() {
            @Override
            public void onRearrange(int oldPos, int newPos) {
                // A move that starts or ends on the fixed tile at grid position 7 is ignored, so
                // neither the list nor the cache changes.
                if (newPos != 7 && oldPos != 7){
                    if (-1 < newPos && newPos < 7){
                        BaseEntity tempObj;
                        // Grid positions above 7 are one past their list index because of the
                        // fixed tile; for example, dragging grid 9 to grid 2 removes list index 8
                        // and inserts it at index 2.
                        if (oldPos > 7){
                            tempObj = categories.remove(oldPos -1);
                        }else {
                            tempObj = categories.remove(oldPos);
                        }
                        categories.add(newPos, tempObj);
                    }else if (6 < newPos){
                        BaseEntity tempObj;
                        if (oldPos > 7){
                            tempObj = categories.remove(oldPos -1);
                        }else {
                            tempObj = categories.remove(oldPos);
                        }
                        categories.add(newPos -1, tempObj);
                    }
                    // Writes the reordered list straight back to the HOME_CATEGORY file that
                    // loadCategories reads first.
                    FileCache.save(new File(AppConfig.getInstance().getCacheDir(), "HOME_CATEGORY"),categories);
                }


            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the fixed tile does nothing, and positions above 7 are shifted down by
                // one; for example, grid 8 opens category 7.
                if(position != 7){
                    if(position < 7){
                        openCategory(position);
                    }else{
                        openCategory(position -1);
                    }
                }

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(400);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes the current order once more on teardown, to the same file the rearrange handler
        // uses.
        FileCache.save(new File(AppConfig.getInstance().getCacheDir(), "HOME_CATEGORY"),categories);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics page tracking pairs onPageStart here with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("PosOrderActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("PosOrderActivity");
        MobclickAgent.onPause(this);
    }
}
