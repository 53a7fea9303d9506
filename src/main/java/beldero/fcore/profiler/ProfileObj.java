/*
 * Records one timed section: its id, nanosecond start and end, the elapsed milliseconds, and a
 * scribe flag and id that the profiler dumps show next to the id.
 */
package beldero.fcore.profiler;

/**
 * ProfileObj
 * 
 */
public class ProfileObj {

    private String _id = "";
    private double _time = 0.0;
    private long _start = 0, _end = 0;
    private boolean _log_scribe = false;
    private int _log_scribe_id = -1;

    /**
     * Defaults the scribe flag to false and its id to 0.
     */
    public ProfileObj(String id, long start) {
        this(id, start, false, 0);
    }

    public ProfileObj(String id, long start, boolean log_scribe, int log_scribe_id) {
        _id = id;
        _start = start;
        _log_scribe = log_scribe;
        _log_scribe_id = log_scribe_id;
    }

    /**
     * Elapsed time is in milliseconds: start 1,000,000 and end 3,500,000 give 2.5; before this
     * call it reads 0.0.
     */
    public void setEndTime(long end) {
        _end = end;
        _time = ((_end - _start) / 1000000.0);
    }

    public int getLogScribeId() {
        return _log_scribe_id;
    }

    public boolean getIsLogScribe() {
        return _log_scribe;
    }

    public double getTime() {
        return _time;
    }

    public String getID() {
        return _id;
    }

    public long getStartTime() {
        return _start;
    }

    public long getEndTime() {
        return _end;
    }
}
