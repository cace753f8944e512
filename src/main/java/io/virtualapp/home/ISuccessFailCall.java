/*
 * Callback pair: a bare success signal, and a failure that carries a message.
 */
package io.virtualapp.home;

public interface ISuccessFailCall {

    public void onSuccess();
    public void onFail(String msg);
}
