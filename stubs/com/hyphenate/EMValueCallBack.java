// Stand-in for Hyphenate chat (com.hyphenate.EMValueCallBack): result of an asynchronous chat call
// that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
