package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

/**
 * Stand-in for the Xunlei download SDK's task helper (not served). The SDK posts a step for one of
 * its tasks through the app's dispatcher; without the engine there is no task to act on.
 */
public class XLTaskHelper {

    public static void oOoOoOoOoOoOoO0o(XLTaskHelper helper, GetTaskId taskId) {
    }
}
