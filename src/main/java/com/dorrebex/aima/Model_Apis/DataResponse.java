/*
 * Adds one typed data field to ApiResponse; each subclass fixes T to the shape of its payload.
 */
package com.dorrebex.aima.Model_Apis;

/**
 * A server answer that carries data beside the status word and the message.
 */
public class DataResponse<T> extends ApiResponse {
    private T data;

    public T getData() {
        return data;
    }
}
