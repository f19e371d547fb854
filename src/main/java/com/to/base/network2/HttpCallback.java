package com.to.base.network2;

/**
 * The answer to one request, on the main thread: the server's data, or its code and message.
 */
public interface HttpCallback<T> {
    void onSuccess(int code, T data);

    void onFailure(int code, String message);
}
