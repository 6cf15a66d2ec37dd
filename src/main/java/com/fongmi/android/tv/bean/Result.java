package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A site's answer: videos, category types with their filters by type id, and a message.
 */
public class Result {

    public List<Vod> list = new ArrayList<>();
    public List<Class> types = new ArrayList<>();
    public Map<String, List> filters = new HashMap<>();
    public String msg;

    public List<Vod> getList() {
        return list;
    }

    public List<Class> getTypes() {
        return types;
    }

    public void setTypes(List<Class> types) {
        this.types = types;
    }

    public Map<String, List> getFilters() {
        return filters;
    }

    public String getMsg() {
        return msg;
    }
}
