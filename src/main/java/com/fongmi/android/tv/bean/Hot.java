package com.fongmi.android.tv.bean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's hot search words.
 */
public class Hot {

    /**
     * The words of a hot-word response, a JSON array of strings; a body that is not one gives no words.
     */
    public static List<String> get(String body) {
        List<String> words = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                words.add(array.getString(i));
            }
        } catch (JSONException e) {
            words.clear();
        }
        return words;
    }
}
