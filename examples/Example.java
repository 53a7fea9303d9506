/*
 * Shows a caller using three parts of the library in turn: a named cache whose entries expire, a
 * profiler that times named steps, and a consumer manager that runs a caller's consumer. The
 * consumer here reads a fixed array instead of a server, so the run always ends after three
 * messages.
 */
import beldero.fcore.cache.lruexpire.LruExpireCache;
import beldero.fcore.cache.lruexpire.LruExpireCacheManager;
import beldero.fcore.notifybus.FConsumerBase;
import beldero.fcore.notifybus.FConsumerManager;
import beldero.fcore.notifybus.FConsumerWorkerIF;
import beldero.fcore.profiler.ProfilerLog;

/**
 * What a caller does with the library: a cache, the profiler and a consumer manager.
 */
public class Example {

    /**
     * A consumer of the caller's own, fed from memory instead of a server.
     */
    static class MemoryConsumer extends FConsumerBase {
        private final String[] messages;

        MemoryConsumer(FConsumerWorkerIF worker, String... messages) {
            // Host, port and topic go to the base class only; the messages themselves come from
            // the array.
            super("localhost", 0, "greetings", worker);
            this.messages = messages;
        }

        public void run() {
            for (int i = 0; i < messages.length; i++) {
                // For "hi" at index 1, the worker gets its bytes, a next offset of 2 and key 1.
                _worker.process(messages[i].getBytes(), i + 1, i);
                // The offset is set after the worker returns, so it ends at 3 once all three
                // messages are handled.
                setOffset(i + 1);
                // Each message is counted here, and main waits until the manager's count reaches
                // 3.
                opCount.incrementAndGet();
            }
        }

        public void setOffset(long newOffset) {
            offset = newOffset;
        }

        public void setLastTimeToGetLastOffset(long lastTime) {
        }
    }

    public static void main(String[] args) throws Exception {
        // The second argument caps the cache at 100 entries, as the tests show for a cap of 2.
        LruExpireCache cache = LruExpireCacheManager.getCache("users", 100);
        // 60000 ms means each entry expires one minute after it is put.
        cache.put("alice", "Alice A.", 60000);
        cache.put("bob", "Bob B.", 60000);
        System.out.println("cache: " + cache.get("alice") + ", " + cache.get("bob"));

        ProfilerLog profiler = new ProfilerLog();
        profiler.doStartLog("nap");
        // The sleep gives the step a measurable time between its start and its end.
        Thread.sleep(5);
        profiler.doEndLog("nap");
        profiler.doStartLog("sleep");
        Thread.sleep(20);
        profiler.doEndLog("sleep");
        System.out.print(profiler.dumpLogConsole());

        FConsumerManager manager = FConsumerManager.getInstance("greetings");
        manager.init(new MemoryConsumer(new FConsumerWorkerIF() {
            public void process(byte[] bytes, int offsetNext, long key) {
                System.out.println("message " + key + ": " + new String(bytes));
            }
        }, "hello", "hi", "hey"));
        // The consumer runs on another thread, so main polls every 10 ms until all three messages
        // are counted.
        manager.process();
        while (manager.getMsgCount() < 3) {
            Thread.sleep(10);
        }
        System.out.println("messages: " + manager.getMsgCount() + ", offset: " + manager.getCurrentOffset());
    }
}
