package parse;

import java.util.Map;

/**
 * Hears a parse's result: the URL to play with the parser's name and headers, or an error.
 */
public interface ParseCallback {

    /**
     * map carries the headers to play url with.
     */
    void onParse(String url, String from, Map map);

    void onParseError();
}
