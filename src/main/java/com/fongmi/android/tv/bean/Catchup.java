package com.fongmi.android.tv.bean;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A channel's catch-up (replay) template, such as "?playseek=${(b)yyyyMMddHHmmss}-${(e)yyyyMMddHHmmss}":
 * ${(b)pattern} and ${(e)pattern} are the programme's start and end in a SimpleDateFormat pattern.
 */
public class Catchup {

    /**
     * Group 1 is b or e, and group 2 is the date pattern up to the closing brace.
     */
    private static final Pattern TIME = Pattern.compile("\\$\\{\\(([be])\\)([^}]*)\\}");

    public String source;

    public static Catchup create(String source) {
        Catchup catchup = new Catchup();
        catchup.source = source;
        return catchup;
    }

    /** The replay URL of a programme: the live URL with the filled template appended. */
    public String format(String url, EpgData epg) {
        Matcher matcher = TIME.matcher(source);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            // b takes the programme start, and e takes its end.
            long time = matcher.group(1).equals("b") ? epg.start : epg.end;
            // A new format for each match, in the US locale so the digits stay ASCII. The device's
            // default time zone applies.
            matcher.appendReplacement(buffer, new SimpleDateFormat(matcher.group(2), Locale.US).format(time));
        }
        matcher.appendTail(buffer);
        // The filled template is appended as it is, so it must carry its own ? or &.
        return url + buffer;
    }
}
