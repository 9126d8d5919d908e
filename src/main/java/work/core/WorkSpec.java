/*
 * Mutable holder for a work request's id, stored record and tags.
 */
package work.core;

import java.util.HashSet;
import java.util.UUID;

import model.WorkSpecRecord;

public final class WorkSpec {

    public UUID id;
    public WorkSpecRecord spec;
    public HashSet tags;
}
