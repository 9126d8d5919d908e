package tasks;

import java.util.concurrent.CompletableFuture;

/** A result completed once, with a value or an exception. */
public class CompletableResult extends CompletableFuture<Object> {}
