package parsing;

import androidx.emoji2.text.DanmakuTimer;

/**
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the timer it may bring.
 */
public class BaseParser {
    public DanmakuTimer timer;
}
