package com.cs.anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.content.ContentResolver;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

/**
 * The 安责 标准化, 电气检测, 集中服务 and 入场培训 tasks, each job from the home menu's 安责 list (or
 * the message centre) against the server stand-in: the pending task with its sign-in, the signed-in
 * task submitting its result, the finished task's tabs, the training check-in record and its QR
 * code; then the rules they rest on. Screens are named, not imported, so this class compiles while
 * the parts are outside the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class SafetyTrainingTaskTest {
    private static final String WAITING = "waiting", PROCESS = "process", DONE = "done";
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.Application) app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(32.04);
        location.setLongitude(118.79);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "南京市秦淮区中华路66号");
        shadowOf(new android.location.Geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    // ---- helpers ----

    private Activity screen(String simpleName) {
        return driver.waitFor(a -> a.getClass().getSimpleName().equals(simpleName), Duration.ofSeconds(20));
    }

    private void waitText(String text) {
        driver.waitFor(a -> AppDriver.screenText(a).contains(text), Duration.ofSeconds(15));
    }

    /** Logs in as expert01 and opens 安责险服务 from the home menu. */
    private Activity openList() {
        MainActivity main = driver.login("expert01", "expert123");
        driver.waitFor(a -> findMenu(a.getWindow().getDecorView()) != null, Duration.ofSeconds(10));
        GridView grid = findMenu(main.getWindow().getDecorView());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("安责险服务".equals(((MainMenuItem) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return screen("SafeTaskListActivity");
    }

    /**
     * Searches the list for the task number, shows the tab (waiting, process, done) and, once that
     * tab lists just the task, taps its row; returns the screen the task router opens.
     */
    private Activity openTask(Activity list, long taskId, String tab, String subject, String screenName) {
        EditText keyword = new EditText(list);
        keyword.setText(String.valueOf(taskId));
        try {
            list.getClass().getMethod("onInput", app.popup.PopupHelper.class, EditText.class).invoke(list, null, keyword);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ViewPager pager = list.findViewById(R.id.viewpager);
        pager.setCurrentItem(WAITING.equals(tab) ? 0 : PROCESS.equals(tab) ? 1 : 2, false);
        driver.waitFor(a -> a == list && onlyRow(pager, subject) != null, Duration.ofSeconds(15));
        onlyRow(pager, subject).performClick();
        return screen(screenName);
    }

    /** The row of the shown tab when that tab lists one task, of the given subject; else null. */
    private static View onlyRow(ViewPager pager, String subject) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                RecyclerView list = findList(page);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                        && list.getChildCount() == 1 && textOf(list.getChildAt(0)).contains(subject)) {
                    return list.getChildAt(0);
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static GridView findMenu(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null
                && ((GridView) view).getAdapter().getCount() > 0
                && ((GridView) view).getAdapter().getItem(0) instanceof MainMenuItem) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Fills the signed-in screen's scene text and remark and submits them. */
    private void submit(Activity execute, String scene, String remark) {
        ((EditText) execute.findViewById(R.id.azpx_scene)).setText(scene);
        ((EditText) execute.findViewById(R.id.azpx_remark)).setText(remark);
        execute.findViewById(R.id.azpx_submit).performClick();
        driver.settle(Duration.ofSeconds(1));
    }

    /** Answers the photo picker the screen started with a photo taken on site. */
    private void answerPicker(Activity host) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(host).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        driver.settle(Duration.ofSeconds(2));
    }

    private void back(Activity activity) {
        activity.finish();
        driver.settle(Duration.ofMillis(500));
    }

    // ---- jobs ----

    @Test
    public void pendingTasksShowTheirDetailsAndOpenSignIn() {
        Activity list = openList();
        String[][] types = {
                {"5012", "秦淮食品加工有限公司·标准化", "BzhDetailActivity"},
                {"5005", "华东精细化工有限公司·电气检测", "DqjcTaskDetailActivity"},
                {"5015", "金陵机械制造厂·集中服务", "JzpxTaskDetailActivity"},
                {"5001", "金陵机械制造厂·入场培训", "RcpxTaskDetailActivity"},
        };
        for (String[] type : types) {
            Activity waiting = openTask(list, Long.parseLong(type[0]), WAITING, type[1], type[2]);
            waitText("安泰安全技术服务有限公司");
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.sign_btn).getVisibility());
            waiting.findViewById(R.id.sign_btn).performClick();
            back(screen("AZSignInActivity"));
            back(waiting);
        }
    }

    @Test
    public void signingInOpensTheSignedInScreen() throws Exception {
        Activity list = openList();
        Activity waiting = openTask(list, 5032, WAITING, "秦淮食品加工有限公司·电气检测", "DqjcTaskDetailActivity");
        waitText("安泰安全技术服务有限公司");
        waiting.findViewById(R.id.sign_btn).performClick();
        Activity sign = screen("AZSignInActivity");
        driver.settle(Duration.ofSeconds(2));
        GridView photos = sign.findViewById(R.id.photo_picker).findViewById(R.id.image_grid);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        answerPicker(sign);
        sign.getClass().getMethod("onSingin", View.class).invoke(sign, (View) null);
        driver.settle(Duration.ofMillis(300));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // signed in: the router opens the signed-in screen, which shows the sign-in record
        Activity execute = screen("DqjcExecuteActivity");
        waitText("秦淮食品加工有限公司·电气检测");
        assertTrue(AppDriver.screenText(execute).contains("南京市秦淮区中华路66号"));
        assertEquals(View.VISIBLE, execute.findViewById(R.id.azpx_submit).getVisibility());
    }

    @Test
    public void messageCentreOpensThePendingTask() {
        MainActivity main = driver.login("expert01", "expert123");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        driver.settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        MessageCenter message = new Gson().fromJson("{\"messageID\":201,\"bussinessID\":5028,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"task_some\\\",\\\"jump_title\\\":\\\"集中服务\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        Activity detail = screen("JzpxTaskDetailActivity");
        waitText("秦淮食品加工有限公司·集中服务");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sign_btn).getVisibility());
    }

    @Test
    public void signedInTasksSubmitTheirResultsAndShowThemWhenDone() {
        Activity list = openList();
        String[][] types = {
                {"5013", "长江仓储物流中心·标准化", "BzhExecuteActivity", "BzhOtherDetailActivity", "标准化"},
                {"5011", "金陵机械制造厂·电气检测", "DqjcExecuteActivity", "DqjcBlogDetailActivity", "电气检测"},
                {"5016", "秦淮食品加工有限公司·集中服务", "JzpxExecuteActivity", "JzpxBlogDetailActivity", "集中服务"},
                {"5025", "长江仓储物流中心·入场培训", "RcpxExecuteActivity", "RcpxBlogDetailActivity", "入场培训"},
        };
        for (String[] type : types) {
            Activity execute = openTask(list, Long.parseLong(type[0]), WAITING, type[1], type[2]);
            waitText(type[1]);
            submit(execute, type[4] + "现场已完成", type[4] + "备注");
            // the router opens the finished screen, which reads back what was submitted
            Activity done = screen(type[3]);
            waitText(type[4] + "现场已完成");
            assertTrue(AppDriver.screenText(done).contains(type[4] + "备注"));
            back(done);
            // and the task is listed as done
            openTask(list, Long.parseLong(type[0]), DONE, type[1], type[3]);
            back(driver.top());
        }
    }

    @Test
    public void finishedTasksShowTheirResultAndDetailTabs() {
        Activity list = openList();
        Activity bzh = openTask(list, 5014, DONE, "华东精细化工有限公司·标准化", "BzhOtherDetailActivity");
        waitText("建议补充岗位安全操作规程");
        String text = AppDriver.screenText(bzh);
        assertTrue(text, text.contains("企业负责人全程陪同"));
        assertTrue(text, text.contains("平台审核通过"));
        assertTrue(text, text.contains("AZX20235014"));
        bzh.findViewById(R.id.blog_attach).performClick();
        Activity attach = screen("BlogAttachActivity");
        waitText("安全生产标准化考评");
        assertTrue(AppDriver.screenText(attach).contains("安全管理制度"));
        back(attach);
        bzh.findViewById(R.id.feedback).performClick();
        Activity audit = screen("FeedbackInfoActivity");
        waitText("报告内容完整，服务机构审核通过");
        back(audit);
        back(bzh);

        Activity dqjc = openTask(list, 5021, DONE, "长江仓储物流中心·电气检测", "DqjcBlogDetailActivity");
        waitText("配电房接地电阻偏高");
        text = AppDriver.screenText(dqjc);
        assertTrue(text, text.contains("检测时段停产两小时"));
        assertTrue(text, text.contains("5021-gongkan.pdf"));
        // the company line names the company, not the task
        String company = textOf(dqjc.findViewById(R.id.company_name));
        assertTrue(company, company.contains("长江仓储物流中心") && !company.contains("电气检测"));
        back(dqjc);

        Activity jzpx = openTask(list, 5017, DONE, "长江仓储物流中心·集中服务", "JzpxBlogDetailActivity");
        waitText("集中讲解仓储作业安全");
        waitText("张仓管");
        text = AppDriver.screenText(jzpx);
        assertTrue(text, text.contains("参训人员签到完整"));
        assertTrue(text, text.contains("5017-courseware.pptx"));
        assertFalse(textOf(jzpx.findViewById(R.id.videos)).contains("未上传"));
        assertTrue(textOf(jzpx.findViewById(R.id.companys)).contains("长江仓储物流中心"));
        jzpx.findViewById(R.id.remarks).performClick();
        Activity remark = screen("FkRemarkDetailActivity");
        waitText("参训人员签到完整");
        back(remark);
        back(jzpx);

        Activity rcpx = openTask(list, 5022, DONE, "华东精细化工有限公司·入场培训", "RcpxBlogDetailActivity");
        waitText("新员工入场三级安全教育");
        text = AppDriver.screenText(rcpx);
        assertTrue(text, text.contains("赵新员"));
        assertTrue(text, text.contains("培训后进行了书面考核"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trainingCheckInRecordShowsTraineesAndSavesTheQrCode() {
        Activity list = openList();
        Activity execute = openTask(list, 5007, WAITING, "秦淮食品加工有限公司·入场培训", "RcpxExecuteActivity");
        waitText("秦淮食品加工有限公司·入场培训");
        execute.findViewById(R.id.azpx_check_record).performClick();
        FragmentActivity record = (FragmentActivity) screen("CheckRecordActivity");
        waitText("孙学员");
        assertTrue(AppDriver.screenText(record).contains("周学员"));
        record.findViewById(R.id.azpx_qrcode).performClick();
        driver.settle(Duration.ofSeconds(1));
        DialogFragment dialog = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("qrcode");
        ((Button) dialog.getView().findViewById(R.id.btn_save_picture)).performClick();
        driver.waitFor(a -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofSeconds(15));
        // the image went to the gallery under the task id the dialog was given
        ContentResolver resolver = record.getContentResolver();
        assertTrue(org.robolectric.Shadows.shadowOf(resolver).getInsertStatements().stream()
                .anyMatch(s -> "5007".equals(s.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))));
    }

    // ---- rules ----

    @Test
    public void submitNeedsTheSceneText() {
        Activity list = openList();
        Activity execute = openTask(list, 5033, WAITING, "长江仓储物流中心·标准化", "BzhExecuteActivity");
        waitText("长江仓储物流中心·标准化");
        submit(execute, " ", "只有备注");
        assertEquals("请填写服务建议", ShadowToast.getTextOfLatestToast());
        assertFalse(execute.isFinishing());
    }

    @Test
    public void trainingTaskLeftForReviewOpensItsResultWithoutAudit() {
        Activity list = openList();
        Activity rcpx = openTask(list, 5023, PROCESS, "金陵机械制造厂·入场培训", "RcpxBlogDetailActivity");
        waitText("AZX20235023");
        assertEquals(View.GONE, rcpx.findViewById(R.id.layout_audit).getVisibility());
    }

    @Test
    public void trainingOfTypeElectricalCheckHidesTheDetailBlock() {
        Activity list = openList();
        Activity waiting = openTask(list, 5050, WAITING, "鼓楼电子厂·电气检测培训", "RcpxTaskDetailActivity");
        waitText("AZX20235050");
        assertEquals(View.GONE, waiting.findViewById(R.id.layout_info).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.sign_btn).getVisibility());
    }
}
