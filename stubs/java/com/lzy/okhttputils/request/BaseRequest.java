// Stand-in for okhttputils' request base: collects params and runs the call asynchronously on okhttp3.
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    final String url;
    final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    abstract Request build(Request.Builder builder);

    /**
     * Nothing is read from a cache in this stub, so isFromCache is always false, unlike
     * okhttputils, whose cache mode can answer a request from its cache.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        OkHttpUtils.getOkHttpClient().newCall(build(new Request.Builder().tag(tag))).enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(c, () -> callback.onError(false, c, null, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(c, () -> callback.onError(false, c, response, null));
                    return;
                }
                try {
                    T t = callback.parseNetworkResponse(response);
                    deliver(c, () -> callback.onResponse(false, t, c.request(), response));
                } catch (Exception e) {
                    deliver(c, () -> callback.onError(false, c, response, e));
                }
            }
        });
    }

    private static void deliver(final Call c, final Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!c.isCanceled()) r.run();
        });
    }
}
