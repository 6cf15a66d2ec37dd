package settings;

/**
 * Stand-in for DanmakuFlameMaster's DanmakuContext (not served): the comment display settings.
 */
public class DanmakuSettings {
}
