package app.date;

/**
 * The date formats an HTTP date may come in: RFC 1123, RFC 850 and asctime.
 */
public class DateFormats {

    /**
     * The RFC 850 form has a two-digit year (yy), as in 06-Nov-94.
     */
    public static final String[] FORMATS = {"EEE, dd MMM yyyy HH:mm:ss zzz", "EEEE, dd-MMM-yy HH:mm:ss zzz", "EEE MMM d HH:mm:ss yyyy"};
}
