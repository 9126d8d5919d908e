package executors;

import tasks.CompletableResult;

/** The result of a scheduled callable. */
public class ScheduledResult extends CompletableResult {}
