/*
 * Holds the status and message parsed from a response body; callers compare the status with
 * "success", ignoring case.
 */
package com.dorrebex.aima.Model_Apis;

/**
 * The server's plain answer to a request that changes data: a status word and a message.
 */
public class ApiResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
