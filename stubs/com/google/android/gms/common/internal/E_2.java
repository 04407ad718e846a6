// Stand-in for Play services basement (obfuscated): the status listener that completes a Task from a PendingResult (converted value, or ApiException).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class E_2 implements PendingResult.StatusListener {
    private final PendingResult pendingResult;
    private final TaskCompletionSource source;
    private final PendingResultUtil.ResultConverter converter;

    public E_2(PendingResult pendingResult, TaskCompletionSource source, PendingResultUtil.ResultConverter converter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            Result result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            source.setResult(converter.convert(result));
        } else {
            source.setException(new ApiException(status));
        }
    }
}
