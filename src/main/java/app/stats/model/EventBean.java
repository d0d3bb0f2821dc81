/*
 * Plain mutable holder with public fields and no logic; a new record's mNext starts null, the Java
 * default for a reference field, until whoever builds the batch links it.
 */
package app.stats.model;

/**
 * One statistics record waiting to be uploaded. Records of one batch are chained through mNext.
 */
public class EventBean {

    public long mId;
    public EventBean mNext;
    /** The statistics protocol id, e.g. 103 or 105; a batch holds one type only. */
    public int type;
    public int subType;
    public int priority;
    /** Where the record is posted; null means the dispatcher's default address. */
    public String mUrl;
    /** The record itself, fields joined by "||". */
    public String mData;
    public boolean persistent;
    public String timestamp;
    public int retries;
}
