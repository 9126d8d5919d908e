/*
 * One piece of stored work: the callable to run, plus its state and result, which are volatile so
 * values written on a worker thread are seen by other threads.
 */
package model;

import java.util.concurrent.Callable;

import operation.OperationState;
import work.core.Result;

/** The stored work: what to run, and its state and result once run. */
public final class WorkSpecRecord {
    public final Callable<Result> worker;
    public volatile OperationState state;
    public volatile Result result;

    public WorkSpecRecord(Callable<Result> worker) {
        this.worker = worker;
    }
}
