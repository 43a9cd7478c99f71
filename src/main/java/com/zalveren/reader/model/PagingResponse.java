/*
 * Wraps one page of results together with the pivot item from which the next request continues.
 */
package com.zalveren.reader.model;

import java.util.List;

public class PagingResponse<T> {
    public final List<T> body;
    public final T pivot;

    public static <T> PagingResponse<T> create(List<T> body, int limit) {
        return new PagingResponse<>(body, body, limit);
    }

    public static <T> PagingResponse<T> create(List<T> body, List<T> source, int limit) {
        return new PagingResponse<>(body, source, limit);
    }

    /**
     * The pivot is the last item of source only when source filled the limit; for example, a limit
     * of 20 with 20 items gives item 19, and 15 items give null.
     */
    private PagingResponse(List<T> body, List<T> source, int limit) {
        this.body = body;
        // if the bucket is not full, then the loading is terminated
        if (source.size() < limit) {
            pivot = null;
        } else {
            pivot = source.get(source.size() - 1);
        }
    }

    public boolean isFinished() {
        return pivot == null;
    }
}
