/*
 * Checks that the manager hands out one shared instance per name and that init gives the consumer
 * the manager's name. It also checks that process runs the consumer on a thread of its own, and
 * that the message count and offset come from that consumer. A separate test requires exactly one
 * init before any other call.
 */
package beldero.fcore.notifybus;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FConsumerManagerTest {

	/**
	 * Hands three messages to its worker, as a caller's consumer would.
	 */
	static class ListConsumer extends FConsumerBase {
		/**
		 * The latch lets the test wait for run to finish, since run happens on another thread.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		Thread thread;

		ListConsumer(FConsumerWorkerIF worker) {
			super("localhost", 0, "topic", worker);
		}

		public void run() {
			// The thread is recorded so the test can check it is not the test's own thread.
			thread = Thread.currentThread();
			for (int i = 0; i < 3; i++) {
				// Each payload is the single byte i, so the worker builds "012".
				_worker.process(new byte[] { (byte) i }, i + 1, i);
				opCount.incrementAndGet();
				setOffset(i + 1);
			}
			done.countDown();
		}

		public void setOffset(long newOffset) {
			offset = newOffset;
		}

		public void setLastTimeToGetLastOffset(long lastTime) {
		}
	}

	@Test
	public void processRunsConsumerOnItsOwnThread() throws Exception {
		final StringBuilder got = new StringBuilder();
		ListConsumer consumer = new ListConsumer(new FConsumerWorkerIF() {
			public void process(byte[] bytes, int offsetNext, long key) {
				got.append(bytes[0]);
			}
		});
		FConsumerManager manager = FConsumerManager.getInstance("orders");
		assertSame(manager, FConsumerManager.getInstance("orders"));
		assertNotSame(manager, FConsumerManager.getInstance("other"));

		manager.init(consumer);
		assertEquals("orders", consumer.consumer_name);
		// Before process runs, the offset is expected to be -1.
		assertEquals(-1L, manager.getCurrentOffset());
		manager.process();
		// The 5-second timeout keeps the test from hanging if run never finishes.
		assertTrue(consumer.done.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), consumer.thread);
		assertEquals("012", got.toString());
		assertEquals(3L, manager.getMsgCount());
		assertEquals(3L, manager.getCurrentOffset());
	}

	@Test
	public void managerNeedsExactlyOneInit() throws Exception {
		// The manager is built directly rather than through getInstance, so it starts
		// uninitialized.
		FConsumerManager manager = new FConsumerManager("uninitialized");
		try {
			manager.process();
			fail();
		} catch (Exception expected) {
		}
		try {
			manager.getMsgCount();
			fail();
		} catch (Exception expected) {
		}
		try {
			manager.getCurrentOffset();
			fail();
		} catch (Exception expected) {
		}
		// A null worker is enough here, because run is never called.
		manager.init(new ListConsumer(null));
		try {
			// A second init must throw.
			manager.init(new ListConsumer(null));
			fail();
		} catch (Exception expected) {
		}
	}
}
