package com.fongmi.android.tv.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A live channel: its lines (URLs), the URL being played and the message shown in its place. */
public class Channel {

    public String name;
    public int number;
    public List<String> urls = new ArrayList<>();
    public int line;
    public Catchup catchup;
    public String url;
    public String msg;
    public Live live;

    public static Channel create(String name) {
        Channel channel = new Channel();
        channel.name = name;
        return channel;
    }

    /** Channels of a JSON array: {"name", "urls": [..], "catchup": template}. */
    public static List<Channel> arrayFrom(JSONArray array) throws JSONException {
        List<Channel> items = new ArrayList<>();
        // A null array gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // name is required, and a missing one throws JSONException. urls and catchup may be
            // absent.
            Channel channel = create(object.getString("name"));
            JSONArray urls = object.optJSONArray("urls");
            // Missing urls leave the list empty.
            for (int j = 0; urls != null && j < urls.length(); j++) channel.urls.add(urls.getString(j));
            // Checked with has, so an absent catchup stays null rather than becoming an empty
            // template.
            if (object.has("catchup")) channel.catchup = Catchup.create(object.getString("catchup"));
            items.add(channel);
        }
        return items;
    }

    public String getName() {
        return name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /** Ties the channel to the live source it was loaded from. */
    public Channel live(Live live) {
        // Returns this so the call can chain after create.
        this.live = live;
        return this;
    }

    /** The line being played. */
    public String getCurrent() {
        // line must be a valid index of urls, and on an empty list this throws.
        return urls.get(line);
    }

    public Catchup getCatchup() {
        return catchup;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Shown by its name. */
    @Override
    public String toString() {
        return name;
    }
}
