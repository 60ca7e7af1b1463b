/*
 * Exercises RxhttpUtil against a local MockWebServer under Robolectric. Each test enqueues canned
 * responses, then fires a request whose callback appends to events. It pumps the main looper in
 * awaitEvents until enough "finish" or "error" entries arrive, then inspects the events and the
 * requests the server recorded. JUnit makes a new instance per test, so the server, events and
 * activity are fresh each time.
 */
package com.hx.lib_common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxhttpUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each request needs its own enqueued response. One left without a response would wait until
     * awaitEvents' deadline.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Shared by every callback in a test. awaitEvents counts only the "finish" and "error" entries
     * in it.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // server.url("/") ends in a slash, so a relative path such as "user" reaches the server as
        // "/user".
        RxhttpUtil.init(false, server.url("/").toString());
        // A fully set-up activity is passed to each request as its owner.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Shutting down frees the port the server took in setUp.
        server.shutdown();
    }

    @Test
    public void postFromSendsTheFormWithTheAppFieldsAndCallsBackInOrderOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1}"));
        Map<String, Object> params = new HashMap<>();
        params.put("editionNumber", 2);

        RxhttpUtil.getInstance().postFrom("fuzhu_web/edition/getGG.action", params, activity, callBack());
        awaitEnd();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/fuzhu_web/edition/getGG.action", request.getPath());
        String form = request.getBody().readUtf8();
        // Checked with contains, so field order does not matter. Besides editionNumber, postFrom
        // must add appid, channelid and equipment.
        for (String field : new String[]{"editionNumber=2", "appid=12", "channelid=24", "equipment=hw"}) {
            assertTrue(form, form.contains(field));
        }
        // An exact list: start, then success delivered on the main looper, then finish, with no
        // error.
        assertEquals(List.of("start", "success {\"code\":1} main", "finish"), events);
    }

    @Test
    public void aFailingRequestCallsOnErrorInsteadOfOnFinish() {
        // A 500 status counts as a failure here.
        server.enqueue(new MockResponse().setResponseCode(500));

        RxhttpUtil.getInstance().get("missing", activity, callBack());
        awaitEnd();

        // Exactly two entries show that onFinish is not called after onError.
        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("error"));
    }

    @Test
    public void getAddsItsParametersToTheQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Map<String, String> params = new HashMap<>();
        params.put("id", "7");

        RxhttpUtil.getInstance().get("user", params, activity, callBack());
        awaitEnd();

        // The map entry id=7 becomes the query string of the GET.
        assertEquals("/user?id=7", server.takeRequest().getPath());
        // Index 1, because index 0 is the "start" entry.
        assertEquals("success ok main", events.get(1));
    }

    /**
     * The parse target for the response overloads. The tests read its package-private fields
     * straight after parsing.
     */
    public static class Answer extends RxBaseResponse {
        int code;
        String result;
    }

    @Test
    public void theResponseOverloadsParseTheBodyIntoTheClassOfTheGivenResponse() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"result\":\"got\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":4,\"result\":\"posted\"}"));
        List<Answer> answers = new ArrayList<>();
        RxhttpUtil.RxHttpResponse response = new RxhttpUtil.RxHttpResponse() {
            // onStart records nothing, so events holds only the finish and error entries.
            @Override public void onStart() { }
            @Override public void onSuccess(RxBaseResponse baseResponse) { answers.add((Answer) baseResponse); }
            @Override public void onError(String msg) { events.add("error " + msg); }
            @Override public void onFinish() { events.add("finish"); }
        };

        RxhttpUtil.getInstance().get("a", new HashMap<>(), new Answer(), activity, response);
        // Waiting here before the post keeps the two requests in order, so the takeRequest checks
        // below can rely on GET coming first.
        awaitEnd();
        RxhttpUtil.getInstance().post("b", new HashMap<>(), new Answer(), activity, response);
        // Events are not cleared between the calls, so 2 counts both finishes.
        awaitEvents(2);

        assertEquals(List.of("finish", "finish"), events);
        // The first answer comes from the first enqueued body, so code is 3. The second answer's
        // result is "posted".
        assertEquals(3, answers.get(0).code);
        assertEquals("posted", answers.get(1).result);
        assertEquals("GET", server.takeRequest().getMethod());
        assertEquals("POST", server.takeRequest().getMethod());
    }

    @Test
    public void uploadAndDownloadReportTheirProgressThenFinish() throws Exception {
        File upload = folder.newFile("resume.docx");
        Files.write(upload.toPath(), new byte[4096]);
        File saved = new File(folder.getRoot(), "saved.docx");
        server.enqueue(new MockResponse().setBody("uploaded"));
        // A 2048-byte body, so the download's reported total can be checked exactly.
        server.enqueue(new MockResponse().setBody("x".repeat(2048)));
        List<int[]> progress = new ArrayList<>();
        RxhttpUtil.RxHttpFile file = new RxhttpUtil.RxHttpFile() {
            @Override public void onFileStart() { events.add("start"); }
            @Override public void onSuccess(String s) { events.add("success " + s); }
            // Each report is kept as percent, current and total, with the longs cast to int.
            @Override public void onProgress(int percent, long current, long total) { progress.add(new int[]{percent, (int) current, (int) total}); }
            @Override public void onError(String msg) { events.add("error " + msg); }
            @Override public void onFinish() { events.add("finish"); }
        };

        RxhttpUtil.getInstance().uploadFile("up", "file", upload.getPath(), activity, file);
        awaitEnd();
        // The last upload report is kept before clearing, so the download's reports are collected
        // on their own.
        int[] lastUpload = progress.get(progress.size() - 1);
        progress.clear();
        RxhttpUtil.getInstance().downloadFile("down", saved.getPath(), activity, file);
        awaitEvents(2);

        assertEquals(List.of("start", "success uploaded", "finish", "start", "success " + saved.getPath(), "finish"), events);
        assertEquals(100, lastUpload[0]);
        // The final upload report has current equal to total, meaning the whole 4096-byte file
        // went out.
        assertEquals(lastUpload[2], lastUpload[1]);
        assertEquals(100, progress.get(progress.size() - 1)[0]);
        assertEquals(2048, progress.get(progress.size() - 1)[2]);
        assertEquals("x".repeat(2048), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // The first recorded request is the upload. Its multipart body must carry a userid part as
        // well as the file under its own name.
        String sent = server.takeRequest().getBody().readUtf8();
        assertTrue(sent.contains("name=\"userid\"") && sent.contains("filename=\"resume.docx\""));
    }

    private RxhttpUtil.RxHttpCallBack callBack() {
        return new RxhttpUtil.RxHttpCallBack() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onSuccess(String s) {
                events.add("success " + s + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other"));
            }
            @Override public void onError(String msg) { events.add("error " + msg); }
            @Override public void onFinish() { events.add("finish"); }
        };
    }

    private void awaitEnd() {
        awaitEvents(1);
    }

    /** Runs the main looper until that many onFinish/onError calls have arrived. */
    private void awaitEvents(int ends) {
        // A 10-second deadline makes a stuck request end the wait, so the assertions that follow
        // fail instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (events.stream().filter(e -> e.equals("finish") || e.startsWith("error")).count() < ends
                && System.currentTimeMillis() < deadline) {
            // Callbacks delivered to the main looper run only when it is idled. Yielding lets the
            // network threads progress between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
