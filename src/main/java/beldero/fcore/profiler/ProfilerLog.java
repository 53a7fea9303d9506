/*
 * Keeps named profilers in a static registry, each timing sections by id with System.nanoTime and
 * rendering the results as a console table or an HTML table. Callers pair doStartLog and doEndLog
 * on the same id, then call a dump method; rows appear in the order their ids were first started.
 * When debug is false, starting, ending and dumping do nothing and the dumps return an empty
 * string.
 */
package beldero.fcore.profiler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ProfilerLog
 * 
 */
public class ProfilerLog {

    private static Map<String, ProfilerLog> INSTANCES = Collections.synchronizedMap(new HashMap<String, ProfilerLog>());

    private final static Lock createLock_ = new ReentrantLock();

    public static ProfilerLog getInstance(String name) {
        return getInstance(name, true);
    }

    /**
     * Checks without the lock, then again under it, so concurrent first calls for a name create
     * one profiler; the debug flag matters only on that first creation, and later calls return the
     * existing profiler whatever flag they pass.
     */
    public static ProfilerLog getInstance(String name, boolean debug) {
        if (!INSTANCES.containsKey(name)) {
            createLock_.lock();
            try {
                if (!INSTANCES.containsKey(name)) {
                    INSTANCES.put(name, new ProfilerLog(debug));
                }
            } finally {
                createLock_.unlock();
            }
        }

        return INSTANCES.get(name);
    }

    /**
     * Insertion-ordered, so the dumps list sections in start order; restarting an existing id
     * replaces its entry but keeps its original position.
     */
    protected LinkedHashMap<String, ProfileObj> _array = null;
    protected boolean _debug = true;

    public ProfilerLog() {
        this(true);
    }

    public ProfilerLog(boolean debug) {
        _debug = debug;
        _array = new LinkedHashMap<String, ProfileObj>();
    }

    public void doStartLog(String id) {
        doStartLog(id, false, 0);
    }

    public void doStartLog(String id, boolean log_scribe, int log_scribe_id) {

        if (!_debug) {
            return;
        }

        if ("".equals(id)) {
            return;
        }

        long start = System.nanoTime();
        _array.put(id, new ProfileObj(id, start, log_scribe, log_scribe_id));
    }

    public void doEndLog(String id) {

        if (!_debug) {
            return;
        }

        if ("".equals(id)) {
            return;
        }

        // Ending an id that was never started is ignored; ending it twice keeps the later end
        // time.
        if (_array.containsKey(id)) {
            ProfileObj obj = _array.get(id);
            long end = System.nanoTime();
            obj.setEndTime(end);
        }
    }

    public void clear() {
        _array.clear();
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect later dumps.
     */
    public Map<String, ProfileObj> getLogList() {
        return _array;
    }

    public String dumpLogConsole() {

        if (!_debug) {
            return "";
        }
        String _return = "";
        int count = 1;
        // With no entries the result is an empty string, without the header.
        if (_array != null && _array.size() > 0) {
            ProfileObj obj;
            // Five decimals of milliseconds, e.g. 2.5 prints as 2.50000; a section that was
            // started but never ended prints 0.00000.
            NumberFormat formatter = new DecimalFormat("#0.00000");
            _return = "---------------------------------------------------------------------------"
                    + "\n"
                    + "Module Log Profiler"
                    + "\n"
                    + "No.\t"
                    + "ID\t"
                    + "Time elapsed in msecs"
                    + "\n";

            Iterator it = _array.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                obj = _array.get(key);
                _return += count++ + "\t" + obj.getID();
                // Scribe entries get their scribe id appended to the ID column.
                if (obj.getIsLogScribe()) {
                    _return += "(log to scribe - " + obj.getLogScribeId() + " )";
                }
                _return += "\t" + formatter.format(obj.getTime()) + "\n";
            }
        }
        return _return;
    }

    public String dumpLogHtml() {

        if (!_debug) {
            return "";
        }
        String _return = "";
        int count = 1;
        // Same rows and number format as dumpLogConsole, laid out as HTML table cells; an empty or
        // disabled profiler gives an empty string.
        if (_array != null && _array.size() > 0) {
            ProfileObj obj;
            NumberFormat formatter = new DecimalFormat("#0.00000");
            _return = "<table style=\"border-collapse"
                    + ": collapse;\" border=1 cellpadding=5 cellspacing=5>"
                    + "<tbody>"
                    + "<tr>"
                    + "<th colspan=\"3\" bgcolor=\"#dddddd\">Module Log Profiler</th>"
                    + "</tr>"
                    + "<tr>"
                    + "<th width=\"50\">No.</th>"
                    + "<th>ID</th>"
                    + "<th>Time elapsed in msecs</th>"
                    + "</tr>";

            Iterator it = _array.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                obj = _array.get(key);
                _return += "<tr><td align=\"center\">"
                        + count++
                        + "</td><td align=\"left\">"
                        + obj.getID();
                if (obj.getIsLogScribe()) {
                    _return += "(log to scribe - " + obj.getLogScribeId() + " )";
                }
                _return += "</td><td align=\"left\">"
                        + formatter.format(obj.getTime())
                        + "</td></tr>";
            }
        }
        return _return;
    }
}
