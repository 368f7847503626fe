package com.jaltatec.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatec.util.Utility;

import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One request to the catalogue API through ApiInterface: a GET for request type 1, otherwise a
 * form POST of the request params. The listener hears onPreExecute first, then onSuccess for a 2xx
 * answer or onError with at least one message, on the main thread.
 */
public class NetworkCall {

    public static final int GET = 1;

    /**
     * The one setting that sends every request to another server, e.g. -Djaltatec.server=
     * http://127.0.0.1:8080: scheme, host and port of each URL are replaced, path and query kept.
     */
    public static final String SERVER_PROPERTY = "jaltatec.server";

    static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(toServer(chain.request().url())).build()))
            .build();

    /** Delivers Retrofit callbacks on the main thread (Retrofit does so by itself only on a Dalvik VM). */
    static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);

    private static ApiInterface mApi;

    private final Context mContext;
    private String mEndPoint;
    private int mRequestType;
    private HashMap<String, String> mRequestParams = new HashMap<>();
    private RetrofitResponseListener mListener;

    private NetworkCall(Context context) {
        mContext = context;
    }

    public static NetworkCall with(Context context) {
        return new NetworkCall(context);
    }

    public NetworkCall setEndPoint(String endPoint) {
        mEndPoint = endPoint;
        return this;
    }

    public NetworkCall setRequestType(int requestType) {
        mRequestType = requestType;
        return this;
    }

    public NetworkCall setRequestParams(HashMap<String, String> requestParams) {
        mRequestParams = requestParams;
        return this;
    }

    public NetworkCall setResponseListener(RetrofitResponseListener listener) {
        mListener = listener;
        return this;
    }

    public void makeCall() {
        mListener.onPreExecute();
        HashMap<String, String> headers = new HashMap<>();
        Call<ResponseBody> call = mRequestType == GET ? api().APICall(mEndPoint, headers)
                : api().APICall(mEndPoint, headers, mRequestParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String body = response.body() == null ? "" : response.body().string();
                        mListener.onSuccess(response.code(), body.isEmpty() ? new JSONObject() : new JSONObject(body), mEndPoint);
                        return;
                    }
                    JSONObject error = null;
                    String body = response.errorBody() == null ? "" : response.errorBody().string();
                    if (body.startsWith("{")) {
                        error = new JSONObject(body);
                    }
                    mListener.onError(response.code(), Utility.getMessageFromResponseObject(mContext, error));
                } catch (Exception e) {
                    mListener.onError(response.code(), Utility.getMessageFromResponseObject(mContext, null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mListener.onError(0, Utility.getMessageFromResponseObject(mContext, null));
            }
        });
    }

    private static synchronized ApiInterface api() {
        if (mApi == null) {
            mApi = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(HTTP_CLIENT)
                    .callbackExecutor(MAIN_THREAD)
                    .build()
                    .create(ApiInterface.class);
        }
        return mApi;
    }

    static HttpUrl toServer(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY, "");
        if (server.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
