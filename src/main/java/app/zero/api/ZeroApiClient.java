/*
 * Lazily builds one shared ZeroApi instance and runs its calls. Every request passes through two
 * interceptors: redirect swaps the default hosts for those set in system properties, and
 * applyTimeouts turns timeout headers into per-call timeouts. enqueue runs a call on the io
 * scheduler and posts either the answer or a failure model to a MutableLiveData, so callers
 * observe a single stream. jsonBody serialises a map with the shared Gson.
 */
package app.zero.api;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.zero.base.BaseModel;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口客户端：Retrofit + OkHttp + Gson + RxJava2，生成 ZeroApi。
 * 服务器地址由系统属性 zero.api.base、zero.api.rebate 设置，每次请求时读取。
 */
public final class ZeroApiClient {

    public static final String DEFAULT_BASE_URL = "https://api.sample-pay.example/appapi/";
    public static final String DEFAULT_REBATE_URL = "https://api.rebate.example/";
    public static final String BASE_URL_SETTING = "zero.api.base";
    public static final String REBATE_URL_SETTING = "zero.api.rebate";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static ZeroApi api;

    private ZeroApiClient() {
    }

    /**
     * Synchronized so that concurrent first calls build the client only once; later calls return
     * the cached instance.
     */
    public static synchronized ZeroApi getApi() {
        if (api == null) {
            // Interceptors run in the order they are added, so applyTimeouts reads its headers
            // from the request after redirect has rewritten its URL.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ZeroApiClient::redirect)
                    .addInterceptor(ZeroApiClient::applyTimeouts)
                    .build();
            // Retrofit keeps the default base URL, and redirect rewrites each request, so changing
            // a property takes effect without rebuilding the API.
            api = new Retrofit.Builder()
                    .baseUrl(DEFAULT_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ZeroApi.class);
        }
        return api;
    }

    /**
     * 请求字段转成 JSON 请求体
     */
    public static RequestBody jsonBody(Map<String, ?> fields) {
        return RequestBody.create(GSON.toJson(fields), JSON);
    }

    /**
     * 在 io 线程发出请求，回答交给 result；请求失败时交出 failure 生成的模型，code 为 -1，message 为失败原因
     */
    public static <T extends BaseModel> Disposable enqueue(Observable<T> call, MutableLiveData<T> result, Callable<T> failure) {
        // postValue is needed because results arrive on an io thread; observers then run on the
        // main thread. Errors never reach the observer as exceptions, only as a model whose code
        // -1 makes isSuccess false.
        return call.subscribeOn(Schedulers.io()).subscribe(result::postValue, error -> {
            T model = failure.call();
            model.code = -1;
            model.message = error.getMessage();
            result.postValue(model);
        });
    }

    /**
     * 默认地址（或默认返利地址）下的 URL 换成设置中的地址，其他 URL 不变
     */
    public static String resolveUrl(String url) {
        // Base and rebate prefixes are checked in that order. For example, with zero.api.base set
        // to X, the default base followed by "user/info" becomes X followed by "user/info". With
        // no property set, the URL comes back unchanged.
        if (url.startsWith(DEFAULT_BASE_URL)) {
            return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL) + url.substring(DEFAULT_BASE_URL.length());
        } else if (url.startsWith(DEFAULT_REBATE_URL)) {
            return System.getProperty(REBATE_URL_SETTING, DEFAULT_REBATE_URL) + url.substring(DEFAULT_REBATE_URL.length());
        }
        return url;
    }

    /**
     * 把默认地址换成设置中的地址
     */
    private static Response redirect(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // HttpUrl.get throws IllegalArgumentException if the rewritten string is not a valid HTTP
        // URL.
        return chain.proceed(request.newBuilder().url(HttpUrl.get(resolveUrl(request.url().toString()))).build());
    }

    /**
     * 读取 CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT 请求头（毫秒），用于本次请求，不发送出去
     */
    private static Response applyTimeouts(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String connect = request.header("CONNECT_TIMEOUT");
        String read = request.header("READ_TIMEOUT");
        String write = request.header("WRITE_TIMEOUT");
        // Each header is optional and is handled on its own. The reassigned chain carries earlier
        // settings forward, and a non-numeric value makes Integer.parseInt throw.
        if (connect != null) {
            chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
            builder.removeHeader("CONNECT_TIMEOUT");
        }
        if (read != null) {
            chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
            builder.removeHeader("READ_TIMEOUT");
        }
        if (write != null) {
            chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
            builder.removeHeader("WRITE_TIMEOUT");
        }
        // Proceeding on the adjusted chain applies the timeouts to this call only; other requests
        // keep the client defaults.
        return chain.proceed(builder.build());
    }
}
