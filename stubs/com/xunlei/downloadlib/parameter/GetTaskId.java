package com.xunlei.downloadlib.parameter;

/**
 * Stand-in for the Xunlei download SDK's task id holder (not served).
 */
public class GetTaskId {
}
