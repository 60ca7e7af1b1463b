package com.xm.resume_writing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant.SPKey;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.widget.dialog.CircleProgress;
import com.rd.jianli.activity.AboutActivity;
import com.rd.jianli.activity.FeedbackActivity;
import com.rd.jianli.activity.PrivacyActivity;
import com.xm.resume_writing.databinding.ActivityLoginBinding;
import com.xm.resume_writing.databinding.ActivityMainBinding;
import com.xm.resume_writing.databinding.HomeFragmentBinding;
import com.xm.resume_writing.ui.activity.login.LoginActivity;
import com.xm.resume_writing.ui.fragment.HomeFragment;
import com.xm.resume_writing.ui.fragment.MineFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ResumeServer;

/** The online program started at its splash screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineProgramTest {

    /**
     * The phone number used by every login; requestCode finds the code by this number in the
     * server log.
     */
    private static final String PHONE = "13800000000";

    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty log.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private ResumeServer server;

    @Before
    public void startServer() throws IOException {
        // The log is written and read as UTF-8, and auto-flush lets await see each printed line at
        // once.
        server = ResumeServer.start(0, new PrintStream(console, true, StandardCharsets.UTF_8));
        RxhttpUtil.init(false, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashAsksTheServerThenOpensLoginOrWithAStoredUserMainAndMovesOnWithTheServerDown() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpened(LoginActivity.class, started());
        assertTrue(splash.isFinishing());
        // The splash's request shows in the server log by its API path and an editionNumber of 2.
        assertTrue(console(), console().contains(HttpApi.WHETHER_OPEN) && console().contains("editionNumber=2"));

        // With a user id stored, the same splash opens main instead of login.
        MMKVUtils.put(SPKey.USERID, 4);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertOpened(MainActivity.class, started());

        // A server that is started and stopped at once leaves a URL nothing answers on. With no
        // stored user (id 0), the splash must still go on to login when its request fails.
        ResumeServer down = ResumeServer.start(0, System.out);
        String downUrl = down.url();
        down.stop();
        RxhttpUtil.init(false, downUrl);
        MMKVUtils.put(SPKey.USERID, 0);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertOpened(LoginActivity.class, started());
    }

    /**
     * Records the code of each MessageEvent posted while it is registered, in posting order.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            // Codes are kept in arrival order, so the login test can compare the whole list.
            codes.add(event.getCode());
        }
    }

    @Test
    public void loginNeedsTheAgreementAPhoneAndTheServersCodeThenStoresTheUserAndOpensMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = open(started());
        ActivityLoginBinding b = (ActivityLoginBinding) login.viewBinding;
        b.userAgreement.performClick();
        Intent agreement = started();
        assertOpened(PrivacyActivity.class, agreement);
        // The user agreement opens PrivacyActivity with type 1, and the privacy policy opens it
        // with type 0.
        assertEquals(1, agreement.getIntExtra("type", -1));
        b.privacyAgreement.performClick();
        assertEquals(0, started().getIntExtra("type", -1));

        // The code is requested before the agreement box is ticked, so asking for a code must work
        // without the agreement.
        String code = requestCode(b);
        assertEquals("验证码已发送", toast());
        b.editCode.setText(code);
        b.register.performClick();
        // Registering without the agreement is refused with a toast asking the user to accept it.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        b.isAgreeIv.performClick();
        // An empty phone and then an empty code are tried; only the toast after the empty code is
        // checked.
        b.editPhone.setText("");
        b.register.performClick();
        b.editPhone.setText(PHONE);
        b.editCode.setText("");
        b.register.performClick();
        assertEquals("请输入手机号和验证码", toast());
        // A wrong code (the real one with a 0 in front) goes to the server, which answers with an
        // error toast, and no screen opens.
        b.editCode.setText("0" + code);
        b.register.performClick();
        await(() -> "验证码错误".equals(toast()));
        assertNull(next());
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the count of
        // occurrences. For example, a log with the path once gives 2 pieces, so 1 request.
        assertEquals(1, console().split(HttpApi.APP_USER_LOGIN, -1).length - 1);

        Events events = new Events();
        // The listener is registered only for the successful attempt, so the list should hold just
        // its LOGIN_SUCCESS event.
        EventBus.getDefault().register(events);
        b.editCode.setText(code);
        b.register.performClick();
        // Checked right after the click, before the looper runs, while the login request is still
        // pending.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CircleProgress && login.progres.isShowing());
        assertOpened(MainActivity.class, started());
        EventBus.getDefault().unregister(events);
        // started() idled the looper, which delivered the answer: the dialog is closed and login
        // has finished.
        assertFalse(login.progres.isShowing());
        assertTrue(login.isFinishing());
        assertEquals(List.of(EventConstant.LOGIN_SUCCESS), events.codes);
        // Values come back as text from the properties file, hence "1" for the numeric user id.
        assertEquals("1", stored(SPKey.USERID));
        assertEquals(PHONE, stored(SPKey.USER_TELE_PHONE));
        assertEquals("100001", stored(SPKey.USER_NUMBER));
    }

    @Test
    public void mainOpensOnHomeSwitchesTabsAndRefreshesTheStoredUserAsUnpaid() {
        Intent toMain = logIn();
        // The phone and number are blanked and the user is marked paid, so the values awaited
        // below can only come from main's refresh.
        MMKVUtils.put(SPKey.USER_TELE_PHONE, "");
        MMKVUtils.put(SPKey.USER_NUMBER, 0);
        MMKVUtils.put(SPKey.USER_VIP, 1);
        MainActivity main = open(toMain);
        await(() -> PHONE.equals(stored(SPKey.USER_TELE_PHONE)));
        assertEquals("1", stored(SPKey.USERID));
        assertEquals("100001", stored(SPKey.USER_NUMBER));
        assertEquals("0", stored(SPKey.USER_VIP));

        ActivityMainBinding b = (ActivityMainBinding) main.viewBinding;
        Fragment home = fragment(main, HomeFragment.class);
        assertFalse(home.isHidden());
        // Switching to rb3 hides home and shows mine; tapping rb1 switches back.
        tap(b.rb3);
        Fragment mine = fragment(main, MineFragment.class);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        // The mine list has four rows; the log-off test taps each of them in order.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.mine_rcy)).getAdapter().getItemCount());
        tap(b.rb1);
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
    }

    @Test
    public void mainShowsTheServersMessageForAnUnknownUser() {
        MMKVUtils.put(SPKey.USERID, 7);
        Robolectric.buildActivity(SplashActivity.class).setup();
        open(started());
        // User 7 is unknown to the server. Main shows the server's message as a toast and keeps
        // the stored id.
        await(() -> "用户不存在".equals(toast()));
        assertEquals("7", stored(SPKey.USERID));
    }

    /** Billing answering paid, by test code alone (the stand-in stays unpaid): user_vip is USER_VIP's "vip". */
    @Test
    public void aPaidUserIsStoredAsVipFromTheVipAnswer() throws IOException {
        // MockWebServer hands out queued answers in request order, whatever the path. The first
        // answer carries a user with vip 1, the second a vip of 1, and the store must end with vip
        // "1".
        MockWebServer paid = new MockWebServer();
        paid.enqueue(new MockResponse().setBody("{\"code\":1,\"user\":{\"id\":3,\"userTelephone\":\"13900000000\",\"userNumber\":100003,\"vip\":1}}"));
        paid.enqueue(new MockResponse().setBody("{\"code\":1,\"vip\":1}"));
        paid.start();
        RxhttpUtil.init(false, paid.url("/").toString());
        MMKVUtils.put(SPKey.USERID, 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "1".equals(stored(SPKey.USER_VIP)));
        paid.shutdown();
    }

    @Test
    public void homeShowsItsThreeBannerPagesThroughTheCustomViewHolder() {
        MMKVUtils.put(SPKey.USERID, 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = open(started());
        ViewPager banner = ((HomeFragmentBinding) ((HomeFragment) fragment(main, HomeFragment.class)).viewBinding).banner;
        assertEquals(3, banner.getAdapter().getCount());
        Set<View> pages = new HashSet<>();
        for (int page = 0; page < 3; page++) {
            // Each page is made current without smooth scrolling, and the looper is idled so the
            // pager builds it and its neighbours. Every child must use FIT_XY, and the distinct
            // children across the three positions must add up to three.
            banner.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < banner.getChildCount(); i++) {
                assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) banner.getChildAt(i)).getScaleType());
                pages.add(banner.getChildAt(i));
            }
        }
        assertEquals(3, pages.size());
    }

    @Test
    public void mineOpensFeedbackAndAboutAndLogOffClearsTheUserAndGoesBackToLogin() {
        Intent toMain = logIn();
        // Main's refresh fills the number in again; the test waits for it before using the list.
        MMKVUtils.put(SPKey.USER_NUMBER, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = controller.get();
        await(() -> "100001".equals(stored(SPKey.USER_NUMBER)));
        ((ActivityMainBinding) main.viewBinding).rb3.performClick();
        // Lets the tab switch and the list's first layout finish, so view holders exist for every
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = main.findViewById(R.id.mine_rcy);

        // Row 0 opens no screen, rows 1 and 2 open feedback and about, and row 3 logs off.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(next());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpened(FeedbackActivity.class, started());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertOpened(AboutActivity.class, started());
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Logging off opens login, finishes main, and stores user id 0 and an empty phone.
        assertOpened(LoginActivity.class, started());
        assertTrue(main.isFinishing());
        assertEquals("0", stored(SPKey.USERID));
        assertEquals("", stored(SPKey.USER_TELE_PHONE));

        Fragment mine = fragment(main, MineFragment.class);
        // MineFragment is registered on the EventBus while main lives and must be unregistered
        // once main is destroyed.
        assertTrue(EventBus.getDefault().isRegistered(mine));
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(mine));
    }

    @Test
    public void theBaseScreenAsksForMissingPermissionsOnResumeOffersTheSettingsOnRefusalAndOpensScreens() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        // On its first resume, the base screen asks for the storage and phone-state permissions
        // with request code 0.
        assertEquals(0, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, asked.requestedPermissions);

        // Any refusal among the results (0 is PERMISSION_GRANTED, -1 PERMISSION_DENIED) brings up
        // a dialog. Its settings button closes it and opens this app's details page.
        login.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{0, -1, 0});
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView settings = dialog.findViewById(R.id.tv_enter);
        assertEquals("设置", settings.getText().toString());
        settings.performClick();
        assertFalse(dialog.isShowing());
        Intent opened = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:com.rd.jianli", opened.getDataString());

        // When every permission is refused, cancel only closes the dialog and opens nothing.
        login.onRequestPermissionsResult(0, asked.requestedPermissions, new int[]{-1, -1, -1});
        dialog = ShadowDialog.getLatestDialog();
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertNull(next());
        // Pausing and resuming after the refusals makes no new request; the last request is still
        // the first one.
        controller.pause().resume();
        assertSame(asked, shadowOf(login).getLastRequestedPermission());

        login.showPb();
        assertTrue(login.progres.isShowing());
        login.dismissPb();
        assertFalse(login.progres.isShowing());
        Bundle extras = new Bundle();
        extras.putString("from", "login");
        // openActivity passes the bundle's extras on to the intent it starts.
        login.openActivity(MainActivity.class, extras);
        opened = started();
        assertOpened(MainActivity.class, opened);
        assertEquals("login", opened.getStringExtra("from"));
    }

    /** Taps a tab whose scale was left at half: its scale animation ends at full size. */
    private static void tap(RadioButton tab) {
        // Starting at half scale means only the click's animation can bring the tab back to 1
        // within 600 ms of looper time.
        tab.setScaleX(0.5f);
        tab.setScaleY(0.5f);
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, tab.getScaleX(), 0f);
        assertEquals(1f, tab.getScaleY(), 0f);
    }

    /** From the splash through login with the code the server prints, up to the intent for the main screen. */
    private Intent logIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = open(started());
        ActivityLoginBinding b = (ActivityLoginBinding) login.viewBinding;
        b.isAgreeIv.performClick();
        // The intent is returned without opening main, so callers can change stored values before
        // main reads them.
        b.editCode.setText(requestCode(b));
        b.register.performClick();
        return started();
    }

    private String requestCode(ActivityLoginBinding b) {
        b.editPhone.setText(PHONE);
        b.getCode.performClick();
        // The test waits for both the printed code and a toast, so the toast checked next is
        // already there.
        await(() -> console().contains("code for " + PHONE + ": ") && toast() != null);
        // With (?s) the greedy leading .* spans lines, so only the digits after the last "code for
        // <phone>: " are kept. For example, a log ending "code for 13800000000: 4821" gives 4821.
        return console().replaceAll("(?s).*code for " + PHONE + ": (\\d+).*", "$1");
    }

    private String console() {
        return console.toString(StandardCharsets.UTF_8);
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text of the latest toast's view, which must be a TextView; null before any
        // toast is shown.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** What MMKVUtils stored under the key, as the MMKV stand-in keeps it. */
    private static String stored(String key) {
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv/mmkv.default"))) {
            values.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Null when the key was never stored or has been removed.
        return values.getProperty(key);
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        // Finds a fragment only if main added it with its class name as tag; otherwise null.
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The next screen opened, past the system's permission requests; null if none. */
    private static Intent next() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Waits, running the main looper, for the next screen the program opens. */
    private static Intent started() {
        Intent[] intent = new Intent[1];
        // The one-element array lets the lambda keep the intent it found.
        await(() -> (intent[0] = next()) != null);
        return intent[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component, and the unchecked cast relies on the
            // caller asking for the matching T.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier done) {
        // Polls for up to ten seconds, idling the main looper between checks so posted answers get
        // delivered, and yields to the request threads. The final assertion uses the last check's
        // result.
        long deadline = System.currentTimeMillis() + 10000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(ok);
    }
}
