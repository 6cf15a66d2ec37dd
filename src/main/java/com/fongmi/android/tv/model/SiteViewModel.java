package com.fongmi.android.tv.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.datasource.DispatchingCallable;

import app.ui.binding.MultiHolder;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.quickjs.crawler.ApiSpider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vod.SiteConfig;

/**
 * A screen's site answer; the screen observes result. Each call asks a site's crawler on a worker
 * thread; a failure gives an empty answer and is told.
 */
public class SiteViewModel extends ViewModel {

    public final MutableLiveData<Result> result = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The home site's home: its types and videos. */
    public void homeContent() {
        execute(SiteConfig.instance.home, Map.of("call", "home"), 6);
    }

    /** A page of the home site's videos of one type. */
    public void categoryContent(String tid, String page) {
        execute(SiteConfig.instance.home, new HashMap<>(Map.of("call", "category", "tid", tid, "page", page)), 5);
    }

    /** The detail of the video id of the site keyed so. */
    public void detailContent(String key, String id) {
        execute(SiteConfig.instance.getSite(key), List.of(id), 4);
    }

    /** The home site's videos for the keyword. */
    public void searchContent(String keyword) {
        execute(SiteConfig.instance.home, Map.of("call", "search", "keyword", keyword), 6);
    }

    private void execute(Site site, Object argument, int kind) {
        executor.execute(() -> {
            try {
                result.postValue(App.instance.gson.fromJson((String) new DispatchingCallable(new ApiSpider(site.api), argument, kind).call(), Result.class));
            } catch (Throwable e) {
                Result empty = new Result();
                empty.msg = e.getMessage();
                App.post(() -> MultiHolder.showToast(empty.msg));
                result.postValue(empty);
            }
        });
    }
}
