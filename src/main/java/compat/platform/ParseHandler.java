/*
 * Serves as a lazily formatted, chainable error message, an emoji glyph checker for EmojiCompat, a
 * backspace handler for emoji spans, and a parse callback that opens a parsed URL. Each
 * constructor fills the shared Object fields for one role only, so a method works only on an
 * instance built for its role: getMessage needs a String format and Object[] params,
 * shouldShowEmoji needs the DefaultGlyphChecker constructor, and onParse/openUri need the
 * MainActivity constructor. deleteEmojiSpanOnBackspace is static and needs no instance state.
 */
package compat.platform;

import parse.ParseCallback;

import common.Res;

import graphics.GlyphBounds;
import androidx.core.graphics.PaintCompat;

import app.ui.binding.MultiHolder;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;

import graphics.DefaultGlyphChecker;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import android.net.Uri;

import com.fongmi.android.tv.ui.activity.MainActivity;
import com.qianx624.android.tw.R;

import java.io.Serializable;
import java.util.Map;

import launch.PathVisitor;

import text.MessageBuilder;

import androidx.emoji2.text.MetadataRepo;

import androidx.emoji2.text.EmojiCompat;

import app.util2.Pair;

public final class ParseHandler implements ParseCallback {
    public boolean cancelled;
    /**
     * These four fields change meaning with the constructor: m_strErrorPrefix holds the format
     * string or the span factory, m_oParams the parameter array or the metadata repo,
     * m_oNextHandler the chained handler, the glyph checker or the activity, and m_strMessage the
     * cached message.
     */
    public Object m_strErrorPrefix;
    public Object m_oParams;
    public Serializable m_strMessage;
    public Object m_oNextHandler;
    // As the shortcut builder (the MainActivity constructor), under the names LongClickHandler reads:
    // the shortcut, its capability categories, their parameters and the slice URI.
    public Object messageFormat;
    public Object formatArgs;
    public Object extras;
    public Object cachedMessage;

    /**
     * Returns the cached message if there is one; otherwise formats m_strErrorPrefix with
     * m_oParams, for example "property %s invalid" with "width" gives "property width invalid".
     * Formatting and caching happen only when params is non-empty; with a null format it returns
     * null.
     */
    public final String getMessage() {
        String strResult = (String) m_strMessage;
        if (strResult == null) {
            String strFormat = (String) m_strErrorPrefix;
            if (strFormat != null) {
                Object[] oParams = (Object[]) m_oParams;
                if (oParams != null && oParams.length > 0) {
                    strResult = String.format(strFormat, oParams);
                    if (m_oNextHandler != null) {
                        // A chained ParseHandler's message is appended with "; " passed as
                        // separator, recursing down the chain; the combined text is what gets
                        // cached.
                        strResult = MessageBuilder.start(strResult, "; ").append(((ParseHandler) m_oNextHandler).getMessage()).toString();
                    }
                    m_strMessage = strResult;
                }
            }
        }
        return strResult;
    }

    /**
     * Glyph-checker instance: shouldShowEmoji reads the checker back from m_oNextHandler.
     */
    public ParseHandler(MetadataRepo repository, EmojiCompat.SpanFactory spanFactory, DefaultGlyphChecker glyphChecker) {
        m_strErrorPrefix = spanFactory;
        m_oParams = repository;
        m_oNextHandler = glyphChecker;
        cancelled = false;
        m_strMessage = null;
    }

    /**
     * With no params the format is cached verbatim, so a text such as "100%" is returned as-is
     * instead of being passed to String.format.
     */
    public ParseHandler(boolean cancelled, String messageFormatter, Object... params) {
        this.cancelled = cancelled;
        m_strErrorPrefix = messageFormatter;
        m_oParams = params;
        m_oNextHandler = null;
        if (params.length == 0) {
            m_strMessage = messageFormatter;
        }
    }

    /**
     * Uses the fixed template "property %s invalid"; params[0] fills %s, and nextHandler's message
     * is appended after it.
     */
    public ParseHandler(ParseHandler nextHandler, Object... params) {
        cancelled = false;
        m_strErrorPrefix = "property %s invalid";
        m_oParams = params;
        m_oNextHandler = nextHandler;
        if (params.length == 0) {
            m_strMessage = "property %s invalid";
        }
    }

    /**
     * Leaves every field null, so getMessage returns null.
     */
    public ParseHandler() {
    }

    /**
     * Returns true only after deleting one whole emoji span, letting the caller consume the key;
     * any modifier key or a ranged selection leaves the event to default handling.
     */
    public static boolean deleteEmojiSpanOnBackspace(Editable output, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(output);
        int selectionEnd = Selection.getSelectionEnd(output);
        // -1 means there is no selection; a non-collapsed range is not handled here.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] spans = output.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = output.getSpanStart(span);
                int spanEnd = output.getSpanEnd(span);
                // A span is removed when forward delete sits at its start, backspace sits at its
                // end, or the cursor is strictly inside it. For example, a span over 3..5 with the
                // cursor at 5 and backspace deletes 3..5 in one step. The first matching span
                // wins.
                if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart)
                        || (selectionStart > spanStart && selectionStart < spanEnd)) {
                    output.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The answer is computed once per rasterizer: state 0 means unchecked, setHasGlyph stores the
     * result, and the method returns true when the stored state is 2.
     */
    public final boolean shouldShowEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        if (rasterizer.getHasGlyph() == 0) {
            DefaultGlyphChecker glyphChecker = (DefaultGlyphChecker) m_oNextHandler;
            short sdkAdded = rasterizer.getSdkAdded();
            int sdk = Build.VERSION.SDK_INT;
            boolean hasGlyph;
            check: {
                // Measures only on API 23+ or when the emoji's sdkAdded is not newer than the
                // running SDK; otherwise the glyph counts as missing without measuring.
                if (sdk >= 23 || sdkAdded <= sdk) {
                    // A per-thread StringBuilder is reused to copy chars start..end-1; the start
                    // parameter itself is advanced by the loop.
                    ThreadLocal builders = DefaultGlyphChecker.sStringBuilder;
                    if (builders.get() == null) {
                        builders.set(new StringBuilder());
                    }
                    StringBuilder builder = (StringBuilder) builders.get();
                    builder.setLength(0);
                    for (; start < end; start++) {
                        builder.append(sequence.charAt(start));
                    }
                    Paint paint = glyphChecker.mTextPaint;
                    String text = builder.toString();
                    ThreadLocal boundsHolder = GlyphBounds.rects;
                    // API 23+ asks the Paint directly; the branch below estimates from widths and
                    // bounds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        hasGlyph = PaintCompat.hasGlyph(paint, text);
                    } else {
                        int length = text.length();
                        // A single whitespace character is treated as present, since it has no
                        // visible glyph to compare.
                        if (length != 1 || !Character.isWhitespace(text.charAt(0))) {
                            // Compare against the width and bounds of the missing-glyph character
                            float missingWidth = paint.measureText("\udb3f\udffd");
                            float mWidth = paint.measureText("m");
                            float width = paint.measureText(text);
                            float sum = 0.0F;
                            if (width == 0.0F) {
                                hasGlyph = false;
                            } else {
                                // A multi-code-point sequence that rendered as one glyph should be
                                // narrow: wider than two "m" widths, or at least the sum of its
                                // parts' widths (for example parts of 10 and 12 and a total of 22
                                // or more), counts as not combined.
                                if (text.codePointCount(0, text.length()) > 1) {
                                    if (width > mWidth * 2.0F) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(text.codePointAt(index)) + index;
                                        sum += paint.measureText(text, index, next);
                                    }
                                    if (width >= sum) {
                                        hasGlyph = false;
                                        break check;
                                    }
                                }
                                // Equal width to the missing glyph is ambiguous, so the bounds
                                // decide: identical bounds mean the text drew as the missing
                                // glyph.
                                if (width == missingWidth) {
                                    ThreadLocal rects = GlyphBounds.rects;
                                    Pair pair = (Pair) rects.get();
                                    // A per-thread pair of Rects is reused and emptied before each
                                    // measurement.
                                    if (pair == null) {
                                        pair = new Pair(new Rect(), new Rect());
                                        rects.set(pair);
                                    } else {
                                        ((Rect) pair.first).setEmpty();
                                        ((Rect) pair.second).setEmpty();
                                    }
                                    Rect missingBounds = (Rect) pair.first;
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                                    Object textBounds = pair.second;
                                    paint.getTextBounds(text, 0, length, (Rect) textBounds);
                                    hasGlyph = !missingBounds.equals(textBounds);
                                } else {
                                    hasGlyph = true;
                                }
                            }
                        } else {
                            hasGlyph = true;
                        }
                    }
                } else {
                    hasGlyph = false;
                }
            }
            rasterizer.setHasGlyph(hasGlyph);
        }
        return rasterizer.getHasGlyph() == 2;
    }

    @Override
    public final void onParse(String url, String from, Map map) {
        if (!TextUtils.isEmpty(from)) {
            MultiHolder.showToast(Res.getFormatted(R.string.parse_from, from));
        }
        openUri(url, map);
    }

    @Override
    public final void onParseError() {
        MultiHolder.showToast("parse error");
    }

    /**
     * Casts m_oNextHandler to Activity, so this needs the MainActivity constructor; m_strMessage
     * is passed as the third argument, and a failed launch shows PathVisitor.errorMessage("") as a
     * toast.
     */
    public final void openUri(String url, Map map) {
        if (!PathVisitor.launch((Activity) m_oNextHandler, Uri.parse(url), (String) m_strMessage, map)) {
            MultiHolder.showToast(PathVisitor.errorMessage(""));
        }
    }

    public ParseHandler(MainActivity activity, String url) {
        // The shortcut being built lives in messageFormat; the activity that opens a parsed URL in
        // m_oNextHandler.
        m_oNextHandler = activity;
        ShortcutData target = new ShortcutData();
        this.messageFormat = target;
        target.activity = activity;
        target.url = url;
    }
}
