/*
 * The private constructor keeps other code from creating instances.
 */
package com.solrenia.library;

/**
 * The log library's entry type; LogWriter locks on this class while it creates its instance.
 */
public final class LogReport {
    private LogReport() {
    }
}
