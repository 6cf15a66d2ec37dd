package urlparse;

import parsing.BaseParser;

/**
 * The danmaku parser for comments read from a URL.
 */
public class UrlParser extends BaseParser {

    public final String url;

    public UrlParser(String url) {
        // The URL is kept as given; it is not parsed or checked here.
        this.url = url;
    }
}
