package com.ixnorex.serviceopening.tmp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.pro.home.view.activity.ChoiceCityActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.CpDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchResultActivity;
import com.ixnorex.serviceopening.pro.job.view.JobResultActivity;
import com.ixnorex.serviceopening.utils.BASE64Decoder;
import com.ixnorex.serviceopening.utils.RSAKit;
import com.ixnorex.serviceopening.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Temporary check of the home/job screens (home-job helper); not a project test. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobTmpSmokeTest extends StubServerTest {

    @Test
    public void screens() throws Exception {
        PosDetailActivity pos = start(PosDetailActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> text(pos, R.id.tv_pos_name_detail).length() > 0);
        show(pos, "hj-posdetail");

        SearchActivity search = start(SearchActivity.class, new Intent());
        waitFor(() -> search.findViewById(R.id.tv_recormend_fir).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.et_search_input)).setText("工程师");
        waitFor(() -> texts(search.findViewById(R.id.er_result_content_two)).size() > 1);
        show(search, "hj-search");

        SearchResultActivity result = start(SearchResultActivity.class, new Intent().putExtra("c", "工程师"));
        waitFor(() -> texts(result.findViewById(R.id.erv_search_result_list)).size() > 3);
        show(result, "hj-result");

        ChoiceCityActivity city = start(ChoiceCityActivity.class, new Intent());
        waitFor(() -> texts(city.findViewById(R.id.erv_choice_city_list)).size() > 3);
        show(city, "hj-city");

        CpDetailActivity cp = start(CpDetailActivity.class, new Intent().putExtra("cid", 1).putExtra("hrId", 501L));
        waitFor(() -> text(cp, R.id.tv_company_name_cp_detail).length() > 0);
        show(cp, "hj-cp-info");
        cp.findViewById(R.id.rb_hot_cp_detail).performClick();
        waitFor(() -> cp.findViewById(R.id.erv_hot_cp) != null
                && ((RecyclerView) cp.findViewById(R.id.erv_hot_cp)).getChildCount() > 0);
        show(cp, "hj-cp-hot");

        JobResultActivity article = start(JobResultActivity.class, new Intent().putExtra("aid", "1"));
        waitFor(() -> text(article, R.id.tv_recommend_article).length() > 0);
        show(article, "hj-article");

        login();
        MainActivity main = start(MainActivity.class, new Intent());
        FragmentTabHost tabHost = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(1);
        waitFor(() -> main.findViewById(R.id.tv_user_name_job) != null && text(main, R.id.tv_user_name_job).length() > 0);
        show(main, "hj-job");
        main.findViewById(R.id.btn_getjob_job).performClick();
        waitFor(() -> main.findViewById(R.id.erv_keyjob_list) != null
                && texts(main.findViewById(R.id.erv_keyjob_list)).size() > 3);
        show(main, "hj-job-result");
    }

    private void login() throws Exception {
        String pwd = BASE64Decoder.encode(RSAKit.encryptByPublicKey("abc123".getBytes(),
                "\nMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTwfeXOxLeI1ddShZ+VoU/BgbmiLjRrMTLVhZp\n"
                        + "7dZSD+YmJhzec0gVMbAI6QP3WGPISUt9TtGryrCOE6GebHQq7HlCuJX1eDQlYLOinPj0KWhpRVA6\n"
                        + "2NduWdNw6RCI0zztMxwIgWk65FJCcyrZfxi21Il0lH1vfsM77rWUGQbVBQIDAQAB"));
        URL url = new URL(host() + "/appLogin.json?login_type=4&version=2.0&cid=123123&ln=13800138000&pwd="
                + URLEncoder.encode(pwd, "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), "UTF-8");
        }
        String sid = body.replaceAll(".*\"session_id\":\"([0-9a-f]+)\".*", "$1");
        SPUtils.setName(String.valueOf(R.string.shareinfo));
        SPUtils.put(RuntimeEnvironment.getApplication(), "session_id", sid);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void show(Activity a, String name) throws Exception {
        waitFor(() -> true);
        View root = a.getWindow().getDecorView();
        System.out.println("== " + name + ": " + texts(root));
        Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        File dir = new File("target-homejob/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(root.getWidth() > 0);
    }
}
