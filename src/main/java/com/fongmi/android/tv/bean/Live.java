package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Entity
public class Live {

    @NonNull
    @PrimaryKey
    public String name;
    public boolean boot;
    public boolean pass;
    /** How the text at url is read: 0 m3u or txt playlist, 1 JSON groups, 2 JSON list of lives. */
    @Ignore
    public int type;
    @Ignore
    public String url;
    @Ignore
    public Map<String, String> headers = new HashMap<>();
    /** The spider jar spec the source needs; empty for none. */
    @Ignore
    public String jar = "";
    /** The group a sub-live of a type 2 list fills. */
    @Ignore
    public String group;
    @Ignore
    public List<Channel> channels = new ArrayList<>();
    @Ignore
    public List<Group> groups = new ArrayList<>();

    /** Lives of a JSON array: {"name", "group", "channels": [channels]}. */
    public static List<Live> arrayFrom(String text) throws JSONException {
        List<Live> items = new ArrayList<>();
        JSONArray array = new JSONArray(text);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Live live = new Live();
            live.name = object.optString("name");
            live.group = object.optString("group");
            live.channels.addAll(Channel.arrayFrom(object.optJSONArray("channels")));
            items.add(live);
        }
        return items;
    }

    public String getName() {
        return name;
    }

    /** A live without a name stands for none. */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name);
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isPass() {
        return pass;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getJar() {
        return jar;
    }

    public String getGroup() {
        return group;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Group> getGroups() {
        return groups;
    }

    /** The group of that name already here, or the given one after adding it. */
    public Group find(Group group) {
        for (Group item : groups) if (item.name.equals(group.name)) return item;
        groups.add(group);
        return group;
    }
}
