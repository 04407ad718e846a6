// Stand-in for Play services Tasks: Continuation, turns a finished Task into a next value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
