package androidx.emoji2.text;

/**
 * The danmaku timer a parser may bring; also the helper a filter chain hands to its handlers.
 */
public class DanmakuTimer {
}
