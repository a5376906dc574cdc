/*
 * Robolectric tests that drive the safety-service task screens through one AppDriver, checking
 * what each screen shows and which screen it routes to next. setUp starts the local server, grants
 * permissions and sets a location fix before each test, and the screens read what they show from
 * that server. A test logs in and opens the 安责险服务 list with openList (or goes through the message
 * tab), opens a task by id, status, subject and expected screen name with driver.openFound, waits
 * for server text, then taps and asserts. The helpers submit and back settle the looper after
 * acting, so the next screen or request has run before the caller looks.
 */
package com.cs.anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContentResolver;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The 安责 标准化, 电气检测, 集中服务 and 入场培训 tasks, each job from the home menu's 安责 list (or
 * the message centre) against the server stand-in: the pending task with its sign-in, the signed-in
 * task submitting its result, the finished task's tabs, the training check-in record and its QR
 * code; then the rules they rest on. Screens are named, not imported, so this class compiles while
 * the parts are outside the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class SafetyTrainingTaskTest {
    /**
     * Status values handed to driver.openFound with each task id. WAITING opens pending tasks and
     * signed-in tasks alike (5012 reaches BzhDetailActivity, 5013 reaches BzhExecuteActivity), so
     * the task id, not this value, decides which screen follows.
     */
    private static final int WAITING = 0, PROCESS = 1, DONE = 2;
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every list and detail screen below loads its tasks from this
        // server.
        AppDriver.startServer(0);
        Context app = RuntimeEnvironment.getApplication();
        // Location, storage and camera are granted up front, so the sign-in and photo steps pass
        // their permission checks without a prompt.
        shadowOf((android.app.Application) app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // This fix's address is what the signed-in screen later shows as the sign-in place
        // (asserted in signingInOpensTheSignedInScreen).
        AppDriver.giveFix(32.04, 118.79, "南京市秦淮区中华路66号");
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens 安责险服务 from the home menu. */
    private Activity openList() {
        // Login returns the main screen, and the menu entry is chosen by its visible title.
        driver.openMenu(driver.login("expert01", "expert123"), "安责险服务");
        return driver.screen("SafeTaskListActivity");
    }

    /** Fills the signed-in screen's scene text and remark and submits them. */
    private void submit(Activity execute, String scene, String remark) {
        ((EditText) execute.findViewById(R.id.azpx_scene)).setText(scene);
        ((EditText) execute.findViewById(R.id.azpx_remark)).setText(remark);
        // A click rather than a tap: the submit button is pressed directly without checking that
        // it is shown on screen.
        execute.findViewById(R.id.azpx_submit).performClick();
        // The one-second settle lets the submit request answer and the router open the next screen
        // before the caller looks for it.
        driver.settle(Duration.ofSeconds(1));
    }

    private void back(Activity activity) {
        // Finishing and then settling for half a second brings the screen below back to the top,
        // so the next openFound or tap lands on it.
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
        // Each row gives task id, subject, and the pending screen that id must open. Sign-in is
        // closed before the detail screen, so the list is on top again for the next row.
        for (String[] type : types) {
            Activity waiting = driver.openFound(list, Long.parseLong(type[0]), WAITING, type[1], type[2]);
            // This service company name is the signal that the detail has loaded, so sign_btn is
            // tapped only after that.
            driver.waitText("安泰安全技术服务有限公司");
            AppDriver.tapShown(waiting.findViewById(R.id.sign_btn));
            back(driver.screen("AZSignInActivity"));
            back(waiting);
        }
    }

    @Test
    public void signingInOpensTheSignedInScreen() throws Exception {
        Activity list = openList();
        Activity waiting = driver.openFound(list, 5032, WAITING, "秦淮食品加工有限公司·电气检测", "DqjcTaskDetailActivity");
        driver.waitText("安泰安全技术服务有限公司");
        AppDriver.tapShown(waiting.findViewById(R.id.sign_btn));
        Activity sign = driver.screen("AZSignInActivity");
        // The two-second wait lets the sign-in screen finish loading before the photo grid is
        // used.
        driver.settle(Duration.ofSeconds(2));
        GridView photos = sign.findViewById(R.id.photo_picker).findViewById(R.id.image_grid);
        AppDriver.tapPickerItem(photos, 0);
        // The first grid cell is tapped, then the driver answers the picker that the tap opens, so
        // one photo is attached before signing in.
        driver.answerPicker(sign);
        AppDriver.tap(sign.findViewById(R.id.signin_button));
        driver.settle(Duration.ofMillis(300));
        // Signing in asks for confirmation, and only the positive button leads on to the signed-in
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // signed in: the router opens the signed-in screen, which shows the sign-in record
        Activity execute = driver.screen("DqjcExecuteActivity");
        driver.waitText("秦淮食品加工有限公司·电气检测");
        assertTrue(AppDriver.screenText(execute).contains("南京市秦淮区中华路66号"));
        assertEquals(View.VISIBLE, execute.findViewById(R.id.azpx_submit).getVisibility());
    }

    @Test
    public void messageCentreOpensThePendingTask() {
        MainActivity main = driver.login("expert01", "expert123");
        ChildFragment2 messages = driver.messageTab(main);
        // The payload is a JSON string inside the message JSON, hence the double escaping.
        // bussinessID 5028 is the task id, and jump_title 集中服务 with jump_type task_some leads to
        // JzpxTaskDetailActivity.
        MessageCenter message = new Gson().fromJson("{\"messageID\":201,\"bussinessID\":5028,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"task_some\\\",\\\"jump_title\\\":\\\"集中服务\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        Activity detail = driver.screen("JzpxTaskDetailActivity");
        driver.waitText("秦淮食品加工有限公司·集中服务");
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
        // Row columns: task id, subject, signed-in screen, finished screen, and a label used to
        // build both the scene text and the remark. Each task is submitted once, then checked in
        // the done tab.
        for (String[] type : types) {
            Activity execute = driver.openFound(list, Long.parseLong(type[0]), WAITING, type[1], type[2]);
            driver.waitText(type[1]);
            // With label 标准化 this submits scene 标准化现场已完成 and remark 标准化备注, and the finished screen
            // must show both strings.
            submit(execute, type[4] + "现场已完成", type[4] + "备注");
            // the router opens the finished screen, which reads back what was submitted
            Activity done = driver.screen(type[3]);
            driver.waitText(type[4] + "现场已完成");
            assertTrue(AppDriver.screenText(done).contains(type[4] + "备注"));
            // no audit has come yet, so no audit row shows
            assertFalse(AppDriver.onScreen(done.findViewById(R.id.layout_audit)));
            back(done);
            // and the task is listed as done
            driver.openFound(list, Long.parseLong(type[0]), DONE, type[1], type[3]);
            // openFound's result is not kept here, so the screen it opened is closed through
            // driver.top().
            back(driver.top());
        }
    }

    @Test
    public void finishedTasksShowTheirResultAndDetailTabs() {
        Activity list = openList();
        // Finished 标准化 task 5014 shows its result values, the audit text and AZX20235014 after the
        // suggestion text has loaded.
        Activity bzh = driver.openFound(list, 5014, DONE, "华东精细化工有限公司·标准化", "BzhOtherDetailActivity");
        driver.waitText("建议补充岗位安全操作规程");
        String text = AppDriver.screenText(bzh);
        assertTrue(text, text.contains("企业负责人全程陪同"));
        assertTrue(text, text.contains("平台审核通过"));
        assertTrue(text, text.contains("AZX20235014"));
        // each result value shows under its heading
        assertTrue(AppDriver.textOf(bzh.findViewById(R.id.suggest)).startsWith("服务建议\n"));
        assertTrue(AppDriver.textOf(bzh.findViewById(R.id.remark)).startsWith("备注\n"));
        // the site photos show in their section and open full screen
        android.widget.ImageView photo = bzh.findViewById(R.id.photos).findViewById(R.id.photo_item);
        // The site photo loads asynchronously, so the wait is for its drawable (up to 15 seconds)
        // before it is tapped to open the pager.
        driver.waitFor(a -> photo.getDrawable() != null, Duration.ofSeconds(15));
        AppDriver.tapShown(photo);
        back(driver.screen("ImagePagerActivity"));
        AppDriver.tapShown(bzh.findViewById(R.id.blog_attach));
        Activity attach = driver.screen("BlogAttachActivity");
        driver.waitText("安全生产标准化考评");
        assertTrue(AppDriver.screenText(attach).contains("安全管理制度"));
        back(attach);
        AppDriver.tapShown(bzh.findViewById(R.id.feedback));
        Activity audit = driver.screen("FeedbackInfoActivity");
        driver.waitText("报告内容完整，服务机构审核通过");
        back(audit);
        // Closing this screen returns to the list, which each following openFound needs.
        back(bzh);

        Activity dqjc = driver.openFound(list, 5021, DONE, "长江仓储物流中心·电气检测", "DqjcBlogDetailActivity");
        driver.waitText("配电房接地电阻偏高");
        text = AppDriver.screenText(dqjc);
        assertTrue(text, text.contains("检测时段停产两小时"));
        assertTrue(text, text.contains("5021-gongkan.pdf"));
        assertTrue(AppDriver.textOf(dqjc.findViewById(R.id.suggest)).startsWith("服务建议\n"));
        // Unlike a freshly submitted task (layout_audit not on screen), task 5021 has an audit,
        // and its row starts with the audit result heading.
        assertTrue(AppDriver.textOf(dqjc.findViewById(R.id.layout_audit)).startsWith("服务机构审核通过\n"));
        // the company line names the company, not the task
        String company = AppDriver.textOf(dqjc.findViewById(R.id.company_name));
        assertTrue(company, company.contains("长江仓储物流中心") && !company.contains("电气检测"));
        back(dqjc);

        Activity jzpx = driver.openFound(list, 5017, DONE, "长江仓储物流中心·集中服务", "JzpxBlogDetailActivity");
        driver.waitText("集中讲解仓储作业安全");
        driver.waitText("张仓管");
        text = AppDriver.screenText(jzpx);
        assertTrue(text, text.contains("参训人员签到完整"));
        assertTrue(text, text.contains("5017-courseware.pptx"));
        // each result section shows its heading above its value
        assertTrue(AppDriver.textOf(jzpx.findViewById(R.id.record_view)).startsWith("现场记录\n"));
        // The videos section must show content, not the 未上传 placeholder.
        assertFalse(AppDriver.textOf(jzpx.findViewById(R.id.videos)).contains("未上传"));
        assertTrue(AppDriver.textOf(jzpx.findViewById(R.id.companys)).contains("长江仓储物流中心"));
        // The remark row opens a screen of its own, which shows the full remark text.
        jzpx.findViewById(R.id.remarks).performClick();
        Activity remark = driver.screen("FkRemarkDetailActivity");
        driver.waitText("参训人员签到完整");
        back(remark);
        back(jzpx);

        Activity rcpx = driver.openFound(list, 5022, DONE, "华东精细化工有限公司·入场培训", "RcpxBlogDetailActivity");
        driver.waitText("新员工入场三级安全教育");
        text = AppDriver.screenText(rcpx);
        // The last task is not closed, because nothing follows it in this test.
        assertTrue(text, text.contains("赵新员"));
        assertTrue(text, text.contains("培训后进行了书面考核"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trainingCheckInRecordShowsTraineesAndSavesTheQrCode() {
        Activity list = openList();
        Activity execute = driver.openFound(list, 5007, WAITING, "秦淮食品加工有限公司·入场培训", "RcpxExecuteActivity");
        driver.waitText("秦淮食品加工有限公司·入场培训");
        execute.findViewById(R.id.azpx_check_record).performClick();
        FragmentActivity record = (FragmentActivity) driver.screen("CheckRecordActivity");
        driver.waitText("孙学员");
        assertTrue(AppDriver.screenText(record).contains("周学员"));
        record.findViewById(R.id.azpx_qrcode).performClick();
        driver.settle(Duration.ofSeconds(1));
        // The dialog is looked up by its tag after the settle, so it must have been shown by then.
        DialogFragment dialog = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("qrcode");
        AppDriver.tapShown(dialog.getView().findViewById(R.id.btn_save_picture));
        // Saving runs asynchronously, so the test waits up to 15 seconds for the 保存成功 toast before
        // checking the gallery.
        driver.waitFor(a -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofSeconds(15));
        // the image went to the gallery under the task id the dialog was given
        ContentResolver resolver = record.getContentResolver();
        // The gallery insert is recognised by its DISPLAY_NAME, which must equal the task id 5007.
        assertTrue(org.robolectric.Shadows.shadowOf(resolver).getInsertStatements().stream()
                .anyMatch(s -> "5007".equals(s.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))));
    }

    // ---- rules ----

    @Test
    public void submitNeedsTheSceneText() {
        Activity list = openList();
        Activity execute = driver.openFound(list, 5033, WAITING, "长江仓储物流中心·标准化", "BzhExecuteActivity");
        driver.waitText("长江仓储物流中心·标准化");
        // A scene of a single space counts as empty: the submit is refused with the
        // suggestion-missing toast, and the screen stays open.
        submit(execute, " ", "只有备注");
        assertEquals("请填写服务建议", ShadowToast.getTextOfLatestToast());
        assertFalse(execute.isFinishing());
    }

    @Test
    public void trainingTaskLeftForReviewOpensItsResultWithoutAudit() {
        Activity list = openList();
        // A training task in the PROCESS status opens its result screen, which shows the task
        // number with no audit row.
        Activity rcpx = driver.openFound(list, 5023, PROCESS, "金陵机械制造厂·入场培训", "RcpxBlogDetailActivity");
        driver.waitText("AZX20235023");
        assertEquals(View.GONE, rcpx.findViewById(R.id.layout_audit).getVisibility());
    }

    @Test
    public void trainingOfTypeElectricalCheckHidesTheDetailBlock() {
        Activity list = openList();
        // Task 5050 is a training task whose subject names electrical checking. Its pending screen
        // hides the detail block, but sign-in is still offered.
        Activity waiting = driver.openFound(list, 5050, WAITING, "鼓楼电子厂·电气检测培训", "RcpxTaskDetailActivity");
        driver.waitText("AZX20235050");
        assertEquals(View.GONE, waiting.findViewById(R.id.layout_info).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.sign_btn).getVisibility());
    }
}
