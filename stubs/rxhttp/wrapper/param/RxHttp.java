/*
 * Stand-in for RxHttp's generated class rxhttp.wrapper.param.RxHttp (RxJava 2 flavour), with the
 * members RxhttpUtil calls. Requests go through OkHttp on RxJava's io scheduler. A relative path is
 * resolved against RxhttpUtil.baseUrl, the app's default domain. An answer outside 2xx is an error.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.hx.lib_common.http.RxhttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();

    private final boolean post;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String[]> files = new ArrayList<>();

    private RxHttp(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    /**
     * The debug flag is ignored here, while RxHttp uses it to switch its request logging on.
     */
    public static void init(OkHttpClient okHttpClient, boolean debug) {
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.add(new String[]{key, file.getAbsolutePath()});
        return this;
    }

    public Observable<String> asString() {
        return execute(null).map(RxHttp::bodyText);
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return asString().map(body -> new Gson().fromJson(body, type));
    }

    /**
     * Sends the form with its files, reporting the bytes sent on the given scheduler.
     */
    public Observable<String> asUpload(Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return execute(progress -> scheduler.scheduleDirect(() -> accept(progressConsumer, progress)))
                .map(RxHttp::bodyText);
    }

    /**
     * Writes the answer to savePath, reporting the bytes received on the given scheduler, and
     * emits savePath.
     */
    public Observable<String> asDownload(String savePath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return execute(null).map(response -> {
            try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                 OutputStream out = new FileOutputStream(savePath)) {
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    scheduler.scheduleDirect(() -> accept(progressConsumer, progress));
                }
            }
            return savePath;
        });
    }

    private Observable<Response> execute(Consumer<Progress> uploadProgress) {
        return Observable.fromCallable(() -> {
            Response response = client.newCall(request(uploadProgress)).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException(response.code() + " " + response.message() + " " + response.request().url());
            }
            return response;
        }).subscribeOn(Schedulers.io());
    }

    private Request request(Consumer<Progress> uploadProgress) {
        HttpUrl base = HttpUrl.get(RxhttpUtil.baseUrl);
        HttpUrl resolved = url.startsWith("http://") || url.startsWith("https://") ? HttpUrl.get(url) : base.resolve(url);
        if (!post) {
            HttpUrl.Builder builder = resolved.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (String[] file : files) {
                File f = new File(file[1]);
                multipart.addFormDataPart(file[0], f.getName(),
                        RequestBody.create(f, MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        }
        if (uploadProgress != null) {
            body = new ProgressBody(body, uploadProgress);
        }
        return new Request.Builder().url(resolved).post(body).build();
    }

    private static String bodyText(Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            return body.string();
        }
    }

    private static void accept(Consumer<Progress> consumer, Progress progress) {
        try {
            consumer.accept(progress);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A request body that reports how many of its bytes have been written.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Consumer<Progress> progress;

        ProgressBody(RequestBody delegate, Consumer<Progress> progress) {
            this.delegate = delegate;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (sink instanceof okio.Buffer) {
                delegate.writeTo(sink);
                return;
            }
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new okio.ForwardingSink(sink) {
                long written;

                @Override
                public void write(okio.Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    accept(progress, new Progress(written, total));
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
