/*
 * Turns playlist text into channels grouped on a Live. parse sends text whose trimmed start is
 * #EXTM3U to m3u and anything else to txt. Both readers get each group by passing
 * Group.create(name, live.isPass()) to live.find, then add channels to the group it returns.
 * getText fetches such text over HTTP through the one shared client.
 */
package parser;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Catchup;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Reads a live source's playlist: m3u, or txt lines of "group,#genre#" and "name,url". */
public class LiveParser {

    /** An attribute of an #EXTINF line: name="value". */
    public static final Pattern PATTERN = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    private static final OkHttpClient client = new OkHttpClient();

    public static void parse(Live live, String text) {
        if (text.trim().startsWith("#EXTM3U")) m3u(live, text);
        else txt(live, text);
    }

    private static void m3u(Live live, String text) {
        // The current #EXTINF channel; URL lines before the first #EXTINF line are dropped while
        // it is null.
        Channel channel = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                Map<String, String> attributes = new HashMap<>();
                Matcher matcher = PATTERN.matcher(line);
                while (matcher.find()) attributes.put(matcher.group(1), matcher.group(2));
                // The name is what follows the first comma after the last quote, so a comma inside
                // an attribute value does not split it: '#EXTINF:-1 group-title="A,B",News' gives
                // 'News'.
                channel = Channel.create(line.substring(line.indexOf(',', line.lastIndexOf('"')) + 1).trim()).live(live);
                if (attributes.containsKey("catchup-source")) channel.catchup = Catchup.create(attributes.get("catchup-source"));
                // Without a group-title attribute, the channel joins the group with the empty
                // name.
                live.find(Group.create(attributes.getOrDefault("group-title", ""), live.isPass())).add(channel);
            } else if (channel != null && !line.isEmpty() && !line.startsWith("#")) {
                channel.urls.add(line);
            }
        }
    }

    private static void txt(Live live, String text) {
        // Channels listed before any genre line go into the unnamed group.
        Group group = live.find(Group.create("", live.isPass()));
        for (String line : text.split("\n")) {
            // Only the first comma splits the line, so a URL containing commas stays whole; lines
            // without a comma are skipped.
            String[] split = line.trim().split(",", 2);
            if (split.length < 2) continue;
            if (split[1].contains("#genre#")) {
                group = live.find(Group.create(split[0], live.isPass()));
            } else {
                Channel channel = Channel.create(split[0]).live(live);
                channel.urls.add(split[1]);
                group.add(channel);
            }
        }
    }

    /** The body of a GET of the URL with these headers; empty when it cannot be read. */
    public static String getText(String url, Map<String, String> headers) {
        try (Response response = client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            return "";
        }
    }
}
