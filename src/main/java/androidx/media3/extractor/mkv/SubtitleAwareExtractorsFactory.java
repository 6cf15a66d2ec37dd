/*
 * Works as an ExtractorsFactory whose no-argument createExtractors builds a fresh factory for a
 * single container format from the stored SubtitleParser.Factory and returns that factory's
 * extractors. Kind picks the format: 0 is Matroska, 1 is fragmented MP4, 2 is MP4, and any other
 * value is TS. The remaining overrides defer to the ExtractorsFactory interface defaults.
 */
package androidx.media3.extractor.mkv;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

// Creates Matroska, fragmented MP4, MP4 or TS extractors, selected by kind.
public final class SubtitleAwareExtractorsFactory implements ExtractorsFactory {
  public final int kind;
  public final SubtitleParser.Factory factory;

  /**
   * A new per-format factory is created on every call, so nothing is reused from an earlier call.
   */
  @Override
  public final Extractor[] createExtractors() {
    final int kind = this.kind;
    final SubtitleParser.Factory factory = this.factory;
    switch (kind) {
        case 0: {
            return MatroskaExtractor.newFactory(factory).createExtractors();
        }
        case 1: {
            return FragmentedMp4Extractor.newFactory(factory).createExtractors();
        }
        case 2: {
            return Mp4Extractor.newFactory(factory).createExtractors();
        }
        default: {
            return TsExtractor.newFactory(factory).createExtractors();
        }
    }
  }
  
  /**
   * Goes straight to the interface default and does not use the kind switch above.
   */
  @Override
  public final Extractor[] createExtractors(final Uri uri, final Map map) {
    return ExtractorsFactory.super.createExtractors(uri, map);
  }

  public SubtitleAwareExtractorsFactory(final SubtitleParser.Factory factory, final int kind) {
    this.kind = kind;
    this.factory = factory;
  }
  
  @Override
  public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(final boolean b) {
    return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(b);
  }
  
  /**
   * The stored parser factory is final and is not replaced here; the result is whatever the
   * interface default returns.
   */
  @Override
  public final ExtractorsFactory setSubtitleParserFactory(final SubtitleParser.Factory factory) {
    return ExtractorsFactory.super.setSubtitleParserFactory(factory);
  }
}
