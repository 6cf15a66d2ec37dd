package org.chromium.base;

/**
 * Stand-in for a Chromium base interface (not served) that the app's SearchCallback implements;
 * nothing is called on it.
 */
public interface oOoOoOoOoOoOoO0o_2 {
}
