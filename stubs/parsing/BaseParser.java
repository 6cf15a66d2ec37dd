package parsing;

import androidx.emoji2.text.oOoO0Oo0OoOoOoOo_2;

/**
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the timer it may bring.
 */
public class BaseParser {
    public oOoO0Oo0OoOoOoOo_2 timer;
}
