package com.fongmi.android.tv.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fongmi.android.tv.bean.Result;

/**
 * A screen's site answer; the screen observes result.
 */
public class SiteViewModel extends ViewModel {

    public final MutableLiveData<Result> result = new MutableLiveData<>();
}
