package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

/**
 * Stand-in for media3's AV1 decoder (decoder-av1 is not served): giving back an output buffer only
 * clears it, as there is no native frame to free.
 */
public class Gav1Decoder {

    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
        outputBuffer.clear();
    }
}
