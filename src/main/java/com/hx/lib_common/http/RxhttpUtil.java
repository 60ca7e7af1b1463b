/*
 * Sets up RxHttp's shared OkHttp client and offers callback-based GET, form POST, upload and
 * download calls. init hands RxHttp a client with 30-second timeouts and optional body logging.
 * getInstance gives a lazily created singleton whose request methods each build a request, move
 * results to the main thread, tie the subscription to the given activity's lifecycle, and forward
 * RxJava events to one of three listener interfaces. In every call the start callback fires at
 * subscription, then success or error. The finish callback fires only after a successful
 * completion, because RxJava never signals both onError and onComplete.
 */
package com.hx.lib_common.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.utils.MMKVUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

public class RxhttpUtil {

    /**
     * volatile makes a fully constructed instance visible to other threads that read it in the
     * unsynchronized check of getInstance.
     */
    private static volatile RxhttpUtil instance = null;
    /**
     * Public and mutable; init replaces it only when given a non-empty string, so null or "" keeps
     * the current value.
     */
    public static String baseUrl = "http://www.api-host.example/";

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static RxhttpUtil getInstance() {
        if (instance == null) {
            synchronized (RxhttpUtil.class) {
                if (instance == null) {
                    instance = new RxhttpUtil();
                }
            }
        }
        return instance;
    }


    /**
     * A null or empty base leaves baseUrl unchanged, but the client is rebuilt and reinstalled
     * either way.
     */
    public static void init(boolean isDebug, String base) {
        if (!TextUtils.isEmpty(base)) {
            baseUrl = base;
        }
        setOkhttp(isDebug);
    }

    public static void init(boolean isDebug) {
        setOkhttp(isDebug);
    }

    /**
     * Builds a new client on each call with 30 000 ms read, write and connect timeouts. In debug
     * mode the interceptor logs full request and response bodies; otherwise it logs nothing.
     * isDebug is also passed to RxHttp.init.
     */
    private static void setOkhttp(boolean isDebug) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();  //log用拦截器
        logging.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);  //开发过程中设置 Level.BASIC 或 Level.BODY  ，发布时设置Level.NONE
        clientBuilder.addInterceptor(logging);
        RxHttp.init(clientBuilder.build(), isDebug);
    }

    /**
     * Plain GET returning the raw body string. observeOn moves the result callbacks to the main
     * thread, and RxLife binds the stream to the activity so it is disposed when the activity is
     * destroyed.
     */
    public void get(String url, FragmentActivity activity, RxHttpCallBack rxHttpCallBack) {
        RxHttp.get(url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs when the subscription is made, before any network result arrives.
                        rxHttpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        rxHttpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message string is forwarded, so the exception type is lost, and
                        // Throwable.getMessage may return null. onFinish is not called after an
                        // error.
                        rxHttpCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpCallBack.onFinish();
                    }
                });
    }

    /**
     * Same flow as the plain get, with each map entry added as a query parameter.
     */
    public void get(String url, Map<String, String> params, FragmentActivity activity, RxHttpCallBack rxHttpCallBack) {
        RxHttp.get(url)
                .addAll(params)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        rxHttpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpCallBack.onFinish();
                    }
                });
    }

    /**
     * The body is parsed into the runtime class of baseResponse, so the passed object serves only
     * as a type sample; e.g. a subclass instance yields a new instance of that subclass in
     * onSuccess. baseResponse must be non-null because getClass is called on it before the request
     * is built.
     */
    public void get(String url, Map<String, String> params, RxBaseResponse baseResponse, FragmentActivity activity, RxHttpResponse rxHttpResponse) {
        RxHttp.get(url)
                .addAll(params)
                .asObject(baseResponse.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<RxBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpResponse.onStart();
                    }

                    @Override
                    public void onNext(RxBaseResponse baseResponse) {
                        rxHttpResponse.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpResponse.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpResponse.onFinish();
                    }
                });
    }

    /**
     * Form-encoded POST of params, returning the raw body string through the same callback
     * sequence as get.
     */
    public void post(String url, Map<String, String> params, FragmentActivity activity, RxHttpCallBack rxHttpCallBack) {
        RxHttp.postForm(url)
                .addAll(params)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        rxHttpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpCallBack.onFinish();
                    }
                });
    }

    /**
     * Form POST whose body is parsed into the runtime class of baseResponse, like the typed get;
     * baseResponse must be non-null.
     */
    public void post(String url, Map<String, String> params, RxBaseResponse baseResponse, FragmentActivity activity, RxHttpResponse rxHttpResponse) {
        RxHttp.postForm(url)
                .addAll(params)
                .asObject(baseResponse.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<RxBaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpResponse.onStart();
                    }

                    @Override
                    public void onNext(RxBaseResponse baseResponse) {
                        rxHttpResponse.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpResponse.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpResponse.onFinish();
                    }
                });
    }

    /**
     * Puts fixed appid, channelid and equipment entries into the caller's own map before sending,
     * overwriting any values already under those keys. The map must therefore be mutable, and the
     * caller sees the extra entries afterward.
     */
    public void postFrom(String url, Map<String, Object> params, FragmentActivity activity, RxHttpCallBack rxHttpCallBack) {
        params.put("appid","12");
        params.put("channelid","24");
        params.put("equipment","hw");
        RxHttp.postForm(url)
                .addAll(params)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpCallBack.onStart();
                    }

                    @Override
                    public void onNext(String s) {
                        rxHttpCallBack.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpCallBack.onFinish();
                    }
                });
    }


    public void uploadFile(String url, String fileKey, String filePath, FragmentActivity activity, RxHttpFile rxHttpFile) {
        // Builds its own map with the same fixed fields as postFrom, plus userid read from MMKV
        // key user_id, which defaults to 0 when absent.
        Map<String, Object> parames = new HashMap<>();
        parames.put("appid","12");
        parames.put("channelid","24");
        parames.put("userid", MMKVUtils.getInt("user_id",0));
        parames.put("equipment","hw");
        // The file at filePath is sent under fileKey together with the form fields; whether the
        // file exists is not checked here.
        RxHttp.postForm(url)
                .addAll(parames)
                .addFile(fileKey, new File(filePath))
                .asUpload(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        // Runs on the main-thread scheduler passed to asUpload and forwards the
                        // progress value with the bytes sent and the total.
                        rxHttpFile.onProgress(progress.getProgress(),progress.getCurrentSize(),progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        // Receives the server's response body as a string once the upload
                        // finishes.
                        rxHttpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpFile.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpFile.onFinish();
                    }
                });


    }

    /**
     * Streams the GET response to savePath and reports progress on the main thread. The string
     * passed to onSuccess is the saved file's path.
     */
    public void downloadFile(String url, String savePath, FragmentActivity activity, RxHttpFile rxHttpFile) {
        RxHttp.get(url)
                .asDownload(savePath, new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        // Reports the progress value with the bytes received and the total, which
                        // may be called many times before onSuccess.
                        rxHttpFile.onProgress(progress.getProgress(),progress.getCurrentSize(),progress.getTotalSize());
                    }
                }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxHttpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        rxHttpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxHttpFile.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxHttpFile.onFinish();
                    }
                });
    }


    /**
     * Listener for string-bodied calls: onStart first; on success onSuccess then onFinish; on
     * failure only onError with the exception message.
     */
    public interface RxHttpCallBack {
        void onStart();
        void onSuccess(String s);
        void onError(String msg);
        void onFinish();
    }

    /**
     * Same sequence as RxHttpCallBack, but onSuccess receives the parsed response object.
     */
    public interface RxHttpResponse {
        void onStart();
        void onSuccess(RxBaseResponse baseResponse);
        void onError(String msg);
        void onFinish();
    }

    /**
     * Listener for upload and download: onProgress may fire repeatedly between onFileStart and the
     * terminal callbacks, and onFinish follows only a successful transfer.
     */
    public interface RxHttpFile {
        void onFileStart();
        void onSuccess(String s);
        void onProgress(int progress,long currentSize,long totalSize);
        void onError(String msg);
        void onFinish();
    }


}
