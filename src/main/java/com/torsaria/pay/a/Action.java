/*
 * Argument-less callback used for back taps, account edits and list-arrow taps.
 */
package com.torsaria.pay.a;

interface Action
{
    void run();
}
