/*
 * Captures standard output while test.main runs, then checks that a class declaration line was
 * printed and that no comment opener was.
 */
package beldero.fcore.queue;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class testTest {

	@Test
	public void mainPrintsCodeWithoutMarkers() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			test.main(new String[0]);
		} finally {
			// The original stream is restored in finally, so a failing main does not leave output
			// redirected for other tests.
			System.setOut(out);
		}
		String printed = buffer.toString();
		assertTrue(printed.contains("\n public class TSerializerBase\n"));
		assertFalse(printed.contains("/*"));
	}
}
