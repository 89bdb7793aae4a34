package app.download.task;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import app.client.module.utils.AppUtils;
import app.download.task.action.StartDownloadAction;
import app.utils.FileUtils;
import app.zero.api.ZeroApiClient;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.huliwan.TestSupport;
import com.dalsalor.zero.main.download.ADownloadAdapter;
import com.dalsalor.zero.main.web.WebActivity;
import java.io.File;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.*;
import okio.Buffer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();
    StandInServer server;
    String files, md5, closed;
    DownloadEntity e = new DownloadEntity();
    List<String> events = new ArrayList<>();
    /**
     * Records only end results as strings so a test can assert their exact order; progress is
     * ignored.
     */
    DownloadCore.DownloadCallback record = new DownloadCore.DownloadCallback() {
        public void onProgress(String url, long offset, long total) {}
        public void onComplete(String url, File file, DownloadStats stats) { events.add("complete"); }
        public void onCancel(String url) { events.add("cancel"); }
        public void onError(String url, Exception x, long total) { events.add("error"); }
        public void onFileInvalid(String url, long total) { events.add("invalid " + total); }
    };
    int refreshed, listRefreshed;
    /**
     * Filled with seeded random bytes, so the content and its MD5 are the same on every run; 5000
     * bytes take about five throttled 1024-byte chunks below.
     */
    byte[] apk = new byte[5000];

    static String md5(byte[] bytes) throws Exception {
        // BigInteger drops leading zero bytes, so %032x pads the digest back to 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Before
    public void setUp() throws Exception {
        new Random(1).nextBytes(apk);
        File dir = tmp.newFolder();
        Files.write(new File(dir, "game.apk").toPath(), apk);
        // 500 zero bytes, fetched with no md5 in the invalid-file test, where it still ends at 15
        // without retries.
        Files.write(new File(dir, "small.apk").toPath(), new byte[500]);
        server = TestSupport.startServer(dir);
        md5 = md5(apk);
        files = "http://127.0.0.1:" + server.getPort() + "/files/";
        // Binding port 0 and closing the socket leaves a port nothing listens on, so closed gives
        // a refused connection.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = "http://127.0.0.1:" + s.getLocalPort() + "/game.apk";
        }
        e.gameId = "7";
        e.url = files + "game.apk";
        e.md5 = md5;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns -1 when no row exists for game 7, so a test can tell never saved apart from status
     * 0.
     */
    int stored() {
        DownloadEntity s = DownloadDbManager.getInstance(app).getByGameId("7");
        return s == null ? -1 : s.status;
    }

    /**
     * Registered only around the resume click, so refreshed counts the refresh_download posts of
     * that click alone.
     */
    @Subscriber(tag = "refresh_download")
    public void refresh(String empty) {
        refreshed++;
    }

    @Test
    public void clickRunsEachStatus() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> texts = new ArrayList<>();
        View button = new View(screen);
        ADownloadAdapter list = new ADownloadAdapter() {
            public int getCount() { return 1; }
            public Object getItem(int i) { return e; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View v, ViewGroup parent) { return button; }
            @Override public void notifyDataSetChanged() { listRefreshed++; }
        };
        // The listener gets the entity, a callback that records each button text, position 0 and
        // the adapter whose notifyDataSetChanged counts list refreshes.
        button.setOnClickListener(new DownloadClickListener(screen, e, (en, pos, text) -> texts.add(text), 0, list, null));
        // With the permission denied, the click must only request it and save nothing.
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        button.performClick();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals(-1, stored());
        shadowOf(app).clearNextStartedActivities();

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        button.performClick();
        // Status 13 is written before the click returns; the download thread later moves it to 2.
        assertEquals(13, stored());
        TestSupport.waitFor(() -> stored() == 2);
        // The file name is the MD5 of the URL plus .apk, so a new URL gives a new file.
        File file = new File(DownloadCore.downloadDir, md5(e.url.getBytes()) + ".apk");
        assertEquals(file.getPath(), DownloadDbManager.getInstance(app).getByGameId("7").path);
        assertEquals(md5, FileUtils.getFileMd5(file.getPath()));

        // 下载中点击暂停，留下部分文件；再点继续，用 Range 从它的末尾续传（慢速服务器，来得及暂停）
        MockWebServer slow = new MockWebServer();
        // Without Range the body is throttled to 1024 bytes per 300 ms, leaving time to pause;
        // with Range, stripping non-digits from bytes=2048- gives 2048 and the reply is a 206 with
        // the remaining bytes.
        slow.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest r) {
                String range = r.getHeader("Range");
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(apk)).throttleBody(1024, 300, TimeUnit.MILLISECONDS);
                }
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                return new MockResponse().setResponseCode(206).setBody(new Buffer().write(apk, from, apk.length - from));
            }
        });
        e.url = slow.url("/game.apk").toString();
        // Resetting to 0 makes the click start a fresh download of the new URL.
        e.status = 0;
        button.performClick();
        // Waits for downloading (1); the next click pauses to 7 before it returns.
        TestSupport.waitFor(() -> stored() == 1);
        button.performClick();
        assertEquals(7, stored());
        file = new File(DownloadCore.downloadDir, md5(e.url.getBytes()) + ".apk");
        EventBus.getDefault().register(this);
        // This third click resumes and must post refresh_download exactly once.
        button.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(1, refreshed);
        TestSupport.waitFor(() -> stored() == 2);
        assertEquals(md5, FileUtils.getFileMd5(file.getPath()));
        // The first request had no Range and the second resumed from a byte strictly inside the
        // file, so the partial file was kept and continued.
        assertNull(slow.takeRequest().getHeader("Range"));
        long from = Long.parseLong(slow.takeRequest().getHeader("Range").replaceAll("\\D", ""));
        assertTrue(from > 0 && from < apk.length);
        slow.shutdown();

        button.performClick(); // 2：安装
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type and a FileProvider content URI.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dalsalor.huliwan.fileprovider", install.getData().getAuthority());

        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = e.packageName = "com.example.game";
        game.activityInfo.name = "com.example.game.Main";
        // Registering a launcher activity for the package lets the status-3 click resolve and
        // start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(e.packageName), game);
        e.status = 3;
        button.performClick();
        assertEquals("com.example.game.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        e.status = 8;
        // Status 8 opens the entity's url in WebActivity.
        button.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(e.url, web.getStringExtra(WebActivity.URL));

        e.status = 9; // 未登录：提示服务器的说明
        button.performClick();
        TestSupport.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Registers a user through the API and saves the login, so the next status-9 click can
        // book and store 10.
        AppUtils.saveLoginData(app, ZeroApiClient.getApi().registerByUsername(ZeroApiClient.jsonBody(
                Map.of("username", "dl_user", "password", "pw1234"))).blockingFirst().getData());
        button.performClick();
        TestSupport.waitFor(() -> stored() == 10);

        // 12 only shows a toast; 10 and 16 must start nothing and show no toast, checked by the
        // unchanged toast count.
        e.status = 12;
        button.performClick();
        assertEquals("暂时无法下载", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        for (int status : new int[]{10, 16}) {
            e.status = status;
            button.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The denied click and the 12, 10 and 16 clicks report no text, while both status-9 clicks
        // report the booking text even though the first one fails for lack of login.
        assertEquals(List.of("下载", "下载", "暂停", "继续", "安装", "打开", "直接玩", "预约中", "预约中"), texts);
        assertEquals(5, listRefreshed); // 开始两次、暂停、继续、安装后列表刷新
    }

    @Test
    public void wrongMd5AndSmallFileAreInvalid() throws Exception {
        // A well-formed MD5 that game.apk does not have.
        e.md5 = "0123456789abcdef0123456789abcdef";
        for (String name : new String[]{"game.apk", "small.apk"}) {
            e.url = files + name;
            new StartDownloadAction(app).execute(e);
            DownloadTask task = DownloadCore.tasks.get(e.url);
            TestSupport.waitFor(() -> stored() == 15);
            shadowOf(Looper.getMainLooper()).idle(); // 已发布的进度不会再把 15 改回 1
            assertEquals(15, stored());
            assertFalse(new File(DownloadCore.downloadDir, md5(e.url.getBytes()) + ".apk").exists());
            // game.apk fails the check and is retried 3 times before 15; small.apk ends at 15 with
            // no retry; in both cases the file is deleted.
            assertEquals(name.equals("game.apk") ? 3 : 0, task.retryCount);
            e.md5 = null; // 小文件不带 md5
        }
    }

    @Test
    public void wholeFileOnDiskIsCheckedNotRefetched() throws Exception {
        File file = new File(DownloadCore.downloadDir, md5(e.url.getBytes()) + ".apk");
        file.getParentFile().mkdirs();
        byte[] wrong = apk.clone();
        // Changing one byte keeps the length but breaks the MD5, so the second pass must fetch the
        // file again.
        wrong[0]++;
        for (byte[] onDisk : new byte[][]{apk, wrong}) { // 整个文件已在：服务器答 416，交给 MD5 校验；不对就从头再下
            Files.write(file.toPath(), onDisk);
            new StartDownloadAction(app).execute(e);
            TestSupport.waitFor(() -> stored() == 2);
            assertEquals(md5, FileUtils.getFileMd5(file.getPath()));
        }
    }

    @Test
    public void partialFileRestartsOnWholeBodyAndErrorStatusFails() throws Exception {
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody(new Buffer().write(apk))); // 不理 Range：200 和整个文件
        // The second pass gets a 500 with a body, which must end as an error and a null file.
        web.enqueue(new MockResponse().setResponseCode(500).setBody(new Buffer().write(new byte[2000])));
        File part = new File(DownloadCore.downloadDir, "r.apk");
        part.getParentFile().mkdirs();
        for (int pass = 0; pass < 2; pass++) {
            // Each pass starts with the first 2000 bytes on disk, so the task asks for
            // bytes=2000-.
            Files.write(part.toPath(), Arrays.copyOf(apk, 2000));
            DownloadTask task = new DownloadTask(web.url("/r.apk").toString(), record, null);
            // doInBackground runs directly on the test thread.
            File file = task.doInBackground("r.apk");
            assertEquals("bytes=2000-", web.takeRequest().getHeader("Range"));
            if (pass == 0) {
                assertEquals(md5, FileUtils.getFileMd5(file.getPath()));
                // After a 200, totalLength is all 5000 bytes, not 5000 minus the 2000 already
                // held.
                assertEquals(apk.length, task.totalLength);
            } else {
                assertNull(file);
            }
        }
        // Pass 0 adds no complete event, so doInBackground does not call onComplete here; only the
        // 500 reports error.
        assertEquals(List.of("error"), events);
        web.shutdown();
    }

    @Test
    public void cancelledTaskReportsCancelNotError() {
        for (String url : new String[]{e.url, closed}) {
            DownloadTask task = new DownloadTask(url, record, md5);
            // Cancelled before it runs, the task returns null and reports cancel rather than
            // error, for a reachable and a refused URL alike.
            task.cancel(false);
            assertNull(task.doInBackground("c.apk"));
        }
        assertEquals(List.of("cancel", "cancel"), events);
    }

    @Test
    public void unreachableUrlEndsAs14AfterTheStages() throws Exception {
        e.url = closed;
        long start = SystemClock.uptimeMillis();
        new StartDownloadAction(app).execute(e);
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 5 s of fake time, so the delayed retries fire
            // within waitFor's real ten seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return stored() == 14;
        });
        assertTrue(SystemClock.uptimeMillis() - start >= 75_000); // 5 + 10 + 20 + 40 秒
    }
}
