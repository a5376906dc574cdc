/*
 * Robolectric tests for the shared dialogs, sheets, pickers, map navigation, voice input,
 * downloads, video screens, image viewer, empty list, HttpRequest, date formatting and video
 * compression. Most tests start from the login screen the app reaches with no user, or from the
 * main screen after logging in through the driver. Each then drives a shared job and checks what
 * reaches its callback, what is saved in preferences, or which intent was started. The driver's
 * server answers the login and loading requests. Async work is waited out with settle or bounded
 * polling loops.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.dialog.MapNavigator;
import app.dialog.ShareItemAdapter;
import app.download.task.CacheLoader;
import app.media.compress.VideoCompressor;
import app.net.request.ApiRequest;
import app.request.HttpRequest;
import app.res.ids.Id;
import app.res3.IconRes;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.PrefsHelper;

import com.cs.common.listener.FileLoadListener;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.commonview.weight.video.record.preview.VideoPreviewActivity;
import com.cs.commonview.weight.video.record.record.RecordVideoActivity;
import com.cs.daozefuwu.tasklist.TaskListActivity;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.user.ui.login.LoginActivity;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.google.android.material.tabs.TabLayout;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The shared jobs (dialogs, sheets, map navigation, voice input, attachments, task routers, video,
 * image zoom, empty list) driven from their callers, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedJobsTest {
    /**
     * One driver per test instance. It launches screens, logs in, taps views, waits for text and
     * records intents started outside the app in its outside list.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins with the driver's server started.
        AppDriver.startServer(0);
    }

    /** A plain app screen: the login screen that a start without a user reaches. */
    private Activity screen() {
        driver.launch(ClearActivity.class);
        return driver.waitFor(LoginActivity.class);
    }

    private MainActivity main() {
        return driver.login("expert01", "expert123");
    }

    /**
     * Tab index 2 is the third tab. The test waits for the profile text and settles one second so
     * the tab's rows are bound before anyone taps them.
     */
    private MainActivity moreTab() {
        MainActivity main = main();
        AppDriver.tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).view);
        driver.waitText("王建国");
        driver.settle(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Grants on the application shadow, so runtime permission checks in any activity pass without
     * a prompt.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Pops the next started intent from the application's queue; it returns null if nothing was
     * started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void confirmDialogRunsListenerThenCloses() {
        Activity screen = screen();
        boolean[] confirmed = {false};
        // A null title is passed; the assertion below shows the dialog falls back to "提示".
        CommonDialogs.showConfirmDialog(screen, null, "确定删除吗？", v -> confirmed[0] = true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        // The dialog is closed only after the listener has set the flag. Both are asserted, so a
        // listener that skipped closing the dialog would fail here.
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void voiceRowPicksOneAndSavesIt() {
        MainActivity main = moreTab();
        AppDriver.tap(main.findViewById(R.id.more_voice));
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(Id.dialog_listview);
        // Item 1 is the second name in the voices array; the test reads it from resources so it
        // does not depend on the array's text.
        String picked = main.getResources().getStringArray(R.array.voices)[1];
        driver.tapItem(list, 1);
        // The pick is saved under the "voice" preference and also shown on the more tab.
        assertEquals(picked, PrefsHelper.getStringOrEmpty(main, "voice"));
        assertTrue(AppDriver.screenText(main).contains(picked));
    }

    @Test
    public void multiPickHandsTheCheckedItems() {
        Activity screen = screen();
        List<MultiChoiceAdapter.MultiItem> items = new ArrayList<>(Arrays.asList(
                new MultiChoiceAdapter.MultiItem("消防"), new MultiChoiceAdapter.MultiItem("用电"),
                new MultiChoiceAdapter.MultiItem("危化品")));
        List<String> chosen = new ArrayList<>();
        CommonDialogs.showMultiChoiceDialog(screen, items, selection -> {
            for (MultiChoiceAdapter.MultiItem item : selection) {
                chosen.add(item.getName());
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(Id.listview);
        // Taps rows 0 and 2 and leaves row 1 unchecked. The confirm button then hands over only
        // the checked items, in list order: first then third.
        driver.tapItem(list, 0);
        driver.tapItem(list, 2);
        AppDriver.tap(dialog.findViewById(Id.verifycode_ok));
        assertEquals(Arrays.asList("消防", "危化品"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void datePickerHandsThePickedDay() {
        Activity screen = screen();
        long[] picked = {0};
        CommonDialogs.showDatePicker(screen, 0, new app.dialog.DateTimePickerDialog.SelectionCallback() {
            @Override
            public void onSelect(long date) {
                picked[0] = date;
            }

            @Override
            public void onCancel() {
            }
        });
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date straight on the dialog, then confirms. The callback arrives after the tap,
        // so the test settles 100 ms before reading it.
        dialog.updateDate(2024, Calendar.MAY, 6);
        AppDriver.tap(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
        driver.settle(Duration.ofMillis(100));
        assertEquals("2024-05-06", DateUtils.formatDate(picked[0]));
    }

    /** The date and time pickers stand one above the other: a tall screen shows their buttons. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void dateTimeAndTimePickersHandThePickOnConfirm() {
        Activity screen = screen();
        long[] picked = {0};
        app.dialog.DateTimePickerDialog<Object> picker = new app.dialog.DateTimePickerDialog<>(screen, 6);
        picker.setCallback(new app.dialog.DateTimePickerDialog.SelectionCallback() {
            @Override
            public void onSelect(long date) {
                picked[0] = date;
            }

            @Override
            public void onCancel() {
            }
        });
        picker.showAt(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择日期时间", shadowOf(dialog).getTitle().toString());
        ((android.widget.DatePicker) dialog.findViewById(Id.date_picker)).updateDate(2024, Calendar.MAY, 6);
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        driver.settle(Duration.ofMillis(100));
        assertEquals("2024-05-06", DateUtils.formatDate(picked[0]));

        // The assertions tie mode 6 to the "选择日期时间" title and mode 5 to "选择时间". Switching the mode
        // and calling showAt again rebuilds the dialog for the new mode.
        picker.mode = 5;
        picker.showAt(0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择时间", shadowOf(dialog).getTitle().toString());
        android.widget.TimePicker time = dialog.findViewById(Id.time_picker);
        time.setHour(9);
        time.setMinute(30);
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        driver.settle(Duration.ofMillis(100));
        // with no base time the hour counts from 8:00
        assertEquals(90 * 60 * 1000L, picked[0]);
    }

    /** Opens the remark sheet over the screen and returns its voice field. */
    private VoiceSpeehEditText remarkSheet(Activity screen, AtomicReference<String> handed) {
        // The sheet opens prefilled with "已核查" and anchored on the decor view. Its confirm
        // callback copies the field's text into handed. The popup needs about 300 ms to show
        // before its views can be found.
        DialogFactory.showBottomInputDialog(screen, "补充说明", "已核查", "请输入", screen.getWindow().getDecorView(),
                (popup, editText) -> handed.set(editText.getText().toString()));
        driver.settle(Duration.ofMillis(300));
        return sheetView(Id.et_additional_remarks);
    }

    private static <V extends View> V sheetView(int id) {
        // Looks only in the most recently shown popup window, so it must be called after that
        // popup is shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void remarkSheetCountsAndHandsTheText() {
        Activity screen = screen();
        AtomicReference<String> handed = new AtomicReference<>();
        VoiceSpeehEditText remarks = remarkSheet(screen, handed);
        // "已核查" is 3 characters, giving 3/200. Appending "，无隐患" adds 4, giving 7/200. The counter
        // follows each edit, not only the starting text.
        assertEquals("3/200", remarks.getXrestrictionhint().getText().toString());
        remarks.getEditView().append("，无隐患");
        assertEquals("7/200", remarks.getXrestrictionhint().getText().toString());
        AppDriver.tap(sheetView(Id.confirm));
        assertEquals("已核查，无隐患", handed.get());
    }

    @Test
    public void chooseSheetReportsTheSecondOption() {
        Activity screen = screen();
        List<String> clicks = new ArrayList<>();
        DialogPlus sheet = DialogFactory.showChooseDialog(screen, "拍照", "从相册选择", new OnChooseListener() {
            @Override
            public void onFirstOptionClick(DialogPlus dialog) {
                clicks.add("first");
            }

            @Override
            public void onSecondOptionClick(DialogPlus dialog) {
                clicks.add("second");
            }

            @Override
            public void onCancelClick(DialogPlus dialog) {
                clicks.add("cancel");
            }
        });
        // content2 holds the second option's label; tapping it should call only
        // onSecondOptionClick, never the first option or cancel.
        assertEquals("从相册选择", ((TextView) sheet.findViewById(Id.content2)).getText().toString());
        AppDriver.tap(sheet.findViewById(Id.content2));
        assertEquals(Arrays.asList("second"), clicks);
    }

    @Test
    public void shareSheetHandsTheTappedItem() {
        Activity screen = screen();
        List<String> picked = new ArrayList<>();
        DialogPlus sheet = DialogFactory.showShareDialog(screen, Arrays.asList(
                new ShareItemAdapter.ShareItem("上传图片", IconRes.ic_dialog_image),
                new ShareItemAdapter.ShareItem("上传视频", IconRes.ic_dialog_video)),
                (dialog, item, view, position) -> {
                    // The listener records the position and the tapped cell's label, then closes
                    // the sheet itself. That is why the sheet is checked as not showing
                    // afterwards.
                    picked.add(position + " " + ((TextView) view.findViewById(Id.name)).getText());
                    dialog.dismiss();
                });
        driver.settle(Duration.ofMillis(200));
        // The grid is found by type inside the latest dialog's window; this works because the
        // sheet holds one GridView.
        GridView grid = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        assertEquals(2, grid.getAdapter().getCount());
        driver.tapItem(grid, 1);
        assertEquals(Arrays.asList("1 上传视频"), picked);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void mapNavigationNeedsCoordinatesAndAnInstalledApp() {
        Activity screen = screen();
        // A (0, 0) position counts as "no coordinates" and stops before any app check. A real
        // position with no map app installed gives the second toast.
        MapNavigator.showMapNavigation(screen, 0, 0, "东湖路1号");
        assertEquals("没有坐标信息", ShadowToast.getTextOfLatestToast());
        MapNavigator.showMapNavigation(screen, 114.3, 30.5, "东湖路1号");
        assertEquals("请安装百度、高德或者腾讯地图", ShadowToast.getTextOfLatestToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // With one known map app package installed, the chooser lists exactly one entry.
        shadowOf(screen.getPackageManager()).installPackage(baidu);
        MapNavigator.showMapNavigation(screen, 114.3, 30.5, "东湖路1号");
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(Id.dialog_listview);
        assertEquals(1, list.getAdapter().getCount());
        driver.tapItem(list, 0);
        // The map app runs outside this app, so the started intent is taken from the driver's
        // outside list, not from nextStarted().
        Intent started = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        String uri = started.getData().toString();
        // The call passes 114.3 then 30.5, yet the URI begins with latlng:30.5. So the method
        // takes longitude first and writes latitude first.
        assertTrue(uri, uri.startsWith("baidumap://map/direction?destination=latlng:30.5"));
        // The place name is sent URL-encoded with Uri.encode, followed by driving mode.
        assertTrue(uri, uri.contains("|name:" + Uri.encode("东湖路1号") + "&mode=driving"));
    }

    @Test
    public void voiceInputThatHearsNothingLeavesTheFieldAndSaysSo() {
        Activity screen = screen();
        grant(Manifest.permission.RECORD_AUDIO);
        VoiceSpeehEditText remarks = remarkSheet(screen, new AtomicReference<>());
        AppDriver.tap(remarks.getXimageView());
        // Five seconds lets the recogniser time out without hearing speech. The field must still
        // hold only its prefilled text, and a toast must say nothing was heard.
        driver.settle(Duration.ofSeconds(5));
        assertEquals("已核查", remarks.getEditView().getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("您好像没有说话哦"));
    }

    @Test
    public void attachmentDownloadsToCacheAndOpensThroughFileProvider() throws Exception {
        Activity screen = screen();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AtomicReference<String> saved = new AtomicReference<>();
        new CacheLoader(screen).startLoad("http://insurance.corp.example/files/cert/1001-1.png", new FileLoadListener() {
            @Override
            public void onSuccess(String path) {
                saved.set(path);
            }

            @Override
            public void onFailure(String path) {
                saved.set("failed " + path);
            }

            @Override
            public void onProgress(int read, int total) {
            }
        });
        // Polls for up to 40 × 100 ms = 4 s. If neither callback fires, saved stays null and new
        // File(null) throws, failing the test.
        for (int i = 0; i < 40 && saved.get() == null; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        File file = new File(saved.get());
        // The file is named after the URL's last path segment and saved in the external cache
        // directory.
        assertEquals(new File(screen.getExternalCacheDir(), "1001-1.png"), file);
        // 0x89 is the first byte of the PNG signature, so the bytes downloaded were the image
        // itself, not an error page.
        assertEquals((byte) 0x89, Files.readAllBytes(file.toPath())[0]);

        FileUtils.openFile(screen, "com.cs.thirdparty.fileprovider", file.getPath());
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        // The file goes out as a content URI under the fileprovider authority's "attachments"
        // path, with the type taken from its .png extension.
        assertEquals("content://com.cs.thirdparty.fileprovider/attachments/1001-1.png", view.getData().toString());
    }

    @Test
    public void recordScreenClosesEmptyAndPreviewHandsTheVideoBack() throws Exception {
        Activity screen = screen();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        RecordVideoActivity.launchForResult(screen, 7);
        RecordVideoActivity record = driver.waitFor(RecordVideoActivity.class);
        assertTrue(AppDriver.screenText(record).contains("长按拍摄, 2~60秒"));

        File video = new File(screen.getExternalCacheDir(), "clip.mp4");
        // Four bytes are written to clip.mp4 so the preview screen has a real path to open.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        VideoPreviewActivity.launch(record, video.getPath(), null, 7);
        VideoPreviewActivity preview = driver.waitFor(VideoPreviewActivity.class);
        AppDriver.tapText(preview, preview.getString(R.string.video_preview_done));
        driver.settle(Duration.ofMillis(200));
        // Confirming in the preview finishes the record screen and sets its result. With request
        // code 7, extractVideoPath returns the clip's path.
        assertTrue(record.isFinishing());
        assertEquals(video.getPath(), RecordVideoActivity.extractVideoPath(7, shadowOf(record).getResultCode(),
                shadowOf(record).getResultIntent()));
    }

    @Test
    public void avatarOpensTheZoomViewer() {
        MainActivity main = moreTab();
        AppDriver.tap(main.findViewById(R.id.iv_hand));
        ImagePagerActivity pager = driver.waitFor(ImagePagerActivity.class);
        // The viewer gets a one-element list holding the avatar's address, so its counter reads
        // 1/1.
        assertEquals(Arrays.asList("http://insurance.corp.example/files/avatar/1001.png"),
                pager.getIntent().getStringArrayListExtra("urls"));
        assertTrue(AppDriver.screenText(pager).contains("1/1"));
    }

    /** A task list with no rows says so in words meant for a person; the empty row shows no blank button. */
    @Test
    public void pagedListWithoutRowsShowsTheEmptyRow() {
        driver.openMenu(driver.login("expert03", "expert789"), "道责服务");
        TaskListActivity list = driver.waitFor(TaskListActivity.class);
        driver.waitText("暂无数据");
        // The raw server word "success" must never appear as the empty message. The empty button
        // is either hidden or has a label, so no blank button shows.
        assertFalse(AppDriver.screenText(list).contains("success"));
        Button button = list.findViewById(R.id.empty_btn);
        assertTrue(!button.isShown() || button.getText().length() > 0);
    }

    /** Logs in through HttpRequest and returns which listener verb got the answer, and its msg. */
    private String loginAnswer(Activity screen, String password) {
        AtomicReference<String> answer = new AtomicReference<>();
        ServiceManager.get(UserSessionManager.class).login(screen, "expert01", password, false, new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                answer.set("success");
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                answer.set("failure " + result.get("msg"));
            }
        });
        // Polls for up to 50 × 100 ms = 5 s. It returns null if neither listener ran.
        for (int i = 0; i < 50 && answer.get() == null; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        return answer.get();
    }

    @Test
    public void httpRequestSendsRetZeroToSuccessAndTheRestToFailure() {
        Activity screen = screen();
        // The right password reaches onSuccess. The wrong one reaches onFailure, and the server's
        // msg is passed through unchanged.
        assertEquals("success", loginAnswer(screen, "expert123"));
        assertEquals("failure 账号或密码错误", loginAnswer(screen, "wrong-pass"));
    }

    @Test
    public void dateUtilsReadsSmallValuesAsSecondsAndLargeAsMillis() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // 1700000000 is below 1e11, so it is read as seconds and formats the same as 1700000000000
        // ms.
        assertEquals(day.format(new Date(1700000000000L)), DateUtils.format(1700000000L));
        assertEquals(DateUtils.format(1700000000L), DateUtils.format(1700000000000L));
        // 1e11 is the first value read as milliseconds; one less is still seconds
        assertEquals(day.format(new Date(100000000000L)), DateUtils.format(100000000000L));
        // 99999999999 is just under the threshold, so it is read as seconds: × 1000 =
        // 99999999999000 ms.
        assertEquals(day.format(new Date(99999999999000L)), DateUtils.format(99999999999L));
    }

    @Test
    public void aSecondRequestWhileTheFirstWaitsLeavesNoLoadingViewBehind() {
        Activity screen = screen();
        ViewGroup content = screen.findViewById(android.R.id.content);
        int shown = content.getChildCount();
        List<Map<String, Object>> answers = new ArrayList<>();
        HttpRequest request = new HttpRequest(screen);
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                answers.add(result);
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                answers.add(result);
            }
        });
        // Each execute blocks its calling thread for 300 ms and then answers ret 0, so both
        // requests must end in onSuccess.
        ApiRequest slow = new ApiRequest() {
            @Override
            public void setParams(Map<String, Object> params) {
            }

            @Override
            public Object getResult() {
                return null;
            }

            @Override
            public Map<String, Object> execute() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                Map<String, Object> result = new HashMap<>();
                result.put("ret", 0);
                return result;
            }
        };
        request.execute(new HashMap<>(), slow);
        driver.settle(Duration.ofMillis(100));
        // The second call starts 100 ms into the first one's 300 ms wait. This is the overlap that
        // could leave a loading view behind.
        request.execute(new HashMap<>(), slow);
        for (int i = 0; i < 40 && answers.size() < 2; i++) {
            driver.settle(Duration.ofMillis(100));
        }
        assertEquals(2, answers.size());
        // After both answers arrive, the content view has as many children as before the first
        // request. So every loading view added was removed.
        assertEquals(shown, content.getChildCount());
    }

    @Test
    public void twoVideosCompressedInOneSecondAreBothKept() throws Exception {
        Activity screen = screen();
        File first = new File(screen.getExternalCacheDir(), "first.mp4");
        File second = new File(screen.getExternalCacheDir(), "second.mp4");
        Files.write(first.toPath(), new byte[]{1});
        Files.write(second.toPath(), new byte[]{2});
        String out = new File(screen.getExternalCacheDir(), "video").getPath();
        VideoCompressor compressor = VideoCompressor.getInstance(screen);
        String one = compressor.compressVideo(first.getPath(), out, 480, 720, 900000);
        String two = compressor.compressVideo(second.getPath(), out, 480, 720, 900000);
        // Both calls use the same output directory within one second. They must still return
        // different paths, and each output's first byte must match its own source, so the second
        // call did not overwrite the first.
        assertFalse(one.equals(two));
        assertEquals(1, Files.readAllBytes(new File(one).toPath())[0]);
        assertEquals(2, Files.readAllBytes(new File(two).toPath())[0]);
    }
}
