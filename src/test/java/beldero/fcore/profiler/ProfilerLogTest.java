/*
 * Checks that only ended steps are dumped, numbered in the order they started, as tab-separated
 * text and as HTML rows. It also checks that steps with empty or unknown names are ignored and
 * that a disabled profiler dumps nothing.
 */
package beldero.fcore.profiler;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProfilerLogTest {

    @Test
    public void dumpsEndedStepsInStartOrder() {
        ProfilerLog log = new ProfilerLog();
        log.doStartLog("load");
        // "save" ends before "load", but the dump still lists "load" first because it started
        // first.
        log.doStartLog("save");
        log.doEndLog("save");
        log.doEndLog("load");
        String text = log.dumpLogConsole();
        // Each line holds the step number, a tab, the name, a tab and a time with five decimals.
        assertTrue(text, text.matches("(?s).*\n1\tload\t\\d+\\.\\d{5}\n2\tsave\t\\d+\\.\\d{5}\n"));
        String html = log.dumpLogHtml();
        assertTrue(html, html.matches("(?s)<table.*<td align=\"center\">1</td><td align=\"left\">load</td>"
                + "<td align=\"left\">\\d+\\.\\d{5}</td></tr><tr><td align=\"center\">2</td>"
                + "<td align=\"left\">save</td><td align=\"left\">\\d+\\.\\d{5}</td></tr>"));
    }

    @Test
    public void ignoresWhatCannotBeTimed() {
        ProfilerLog log = new ProfilerLog();
        log.doStartLog("open");
        log.doStartLog("");
        log.doEndLog("");
        // Ending a step that never started adds nothing.
        log.doEndLog("never started");
        // "open" was started but never ended, so it shows a time of 0.00000.
        assertTrue(log.dumpLogConsole().endsWith("\n1\topen\t0.00000\n"));
        assertEquals(1, log.getLogList().size());

        // A profiler built with false records nothing, so both dumps are empty.
        ProfilerLog off = new ProfilerLog(false);
        off.doStartLog("open");
        off.doEndLog("open");
        assertEquals("", off.dumpLogConsole());
        assertEquals("", off.dumpLogHtml());
    }
}
