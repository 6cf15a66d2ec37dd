package com.fongmi.quickjs.crawler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for a site's crawler (the class a site's spider jar gives), which no registry serves: it
 * asks the site's api URL, with the call and its arguments as query parameters, and gives back the
 * answer's text, a Result in its own JSON form.
 */
public class ApiSpider extends Spider {

    public final String api;

    public ApiSpider(String api) {
        this.api = api;
    }

    /** The detail of these video ids. */
    @Override
    public Object run(List list) {
        return run(Map.of("call", "detail", "ids", String.join(",", list)));
    }

    @Override
    public Object run(HashMap hashMap) {
        return run((Map) hashMap);
    }

    /** The call named "call", with the other entries as its arguments. */
    @Override
    public Object run(Map map) {
        HttpUrl.Builder url = HttpUrl.get(api).newBuilder();
        for (Object key : map.keySet()) url.addQueryParameter((String) key, (String) map.get(key));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(response.message());
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e.getMessage(), e);
        }
    }
}
