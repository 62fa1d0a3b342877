/*
 * Crash-report level; its only constant is fatal.
 */
package com.gateway.sdk.analytics.crash;

/**
 * Level of a crash report; uncaught exceptions are fatal.
 */
public enum Severity {
    fatal
}
