/*
 * Callback receiving the name of the page to show.
 */
package com.torsaria.pay.a;

public interface PageSwitchListener
{
    void switchPage(String page);
}
