package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A group of live channels; the favourites (keep) group holds copies of the kept channels. */
public class Group {

    public String name;
    public boolean pass;
    public boolean keep;
    public List<Channel> channel = new ArrayList<>();

    public static Group create(String name, boolean pass) {
        Group group = new Group();
        group.name = name;
        group.pass = pass;
        return group;
    }

    /** The favourites group, named by a string resource. */
    public static Group create(int nameRes) {
        // The favourites group has pass false and is marked keep.
        Group group = create(App.instance.getString(nameRes), false);
        group.keep = true;
        return group;
    }

    /** Groups of a JSON array: {"name", "pass", "channel": [channels]}. */
    public static List<Group> arrayFrom(String text) throws JSONException {
        List<Group> items = new ArrayList<>();
        // The text must be a JSON array, and anything else throws JSONException.
        JSONArray array = new JSONArray(text);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // name is required, and pass is false when absent.
            Group group = create(object.getString("name"), object.optBoolean("pass"));
            // A missing channel array gives an empty group.
            group.channel.addAll(Channel.arrayFrom(object.optJSONArray("channel")));
            items.add(group);
        }
        return items;
    }

    public List<Channel> getChannel() {
        return channel;
    }

    public boolean isKeep() {
        return keep;
    }

    public boolean isEmpty() {
        // True when the group holds no channels.
        return channel.isEmpty();
    }

    public void add(Channel item) {
        channel.add(item);
    }

    /** Shown by its name. */
    @Override
    public String toString() {
        return name;
    }
}
