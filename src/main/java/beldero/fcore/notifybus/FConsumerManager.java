package beldero.fcore.notifybus;

import java.util.Map;

import org.cliffc.high_scale_lib.NonBlockingHashMap;

/**
 * This class only get a consumer and track data fetched from that consumer to do some things...Only get a consumer for
 * every topic per process.
 *
 */
public class FConsumerManager {
	/**
	 * Holds one manager per name for the whole process.
	 */
	private static Map<String,FConsumerManager> instances = new NonBlockingHashMap<String,FConsumerManager>();
	
	private FConsumerBase _consumer = null;
	private String name="";
	
	public FConsumerManager(String name){
		this.name = name;
	}
	
	/**
	 * Get consumer
	 * @param name
	 * @return ConsumerManager class
	 */
	public static FConsumerManager getInstance(String name){
		FConsumerManager instance = instances.get(name);
		if(instance==null){
			// Checks again under the class lock, so concurrent callers for a new name all get the
			// same manager.
			synchronized (FConsumerManager.class) {
				instance = instances.get(name);
				if(instance==null){
					instance = new FConsumerManager(name);
					instances.put(name, instance);
				}
			}
		}
		return instance;
	}
	
	/**
	 * Init consumer
	 * @param consumer
	 * @throws Exception
	 */
	public void init(FConsumerBase consumer) throws Exception{
		// A manager accepts only one consumer. A second init throws, even with the same consumer.
		if(_consumer==null){
			_consumer = consumer;
			_consumer.setConsumerName(this.name);
		}else{
			throw new Exception("consumer initialized");
		}
	}
	
	/**
	 * Start process
	 * @throws Exception
	 */
	public void process() throws Exception{
		if(_consumer==null){
			throw new Exception("consumer not initialized");
		}
		// Each call starts a new thread running the same consumer object.
		new Thread(_consumer).start();
	}
	
	/**
	 * Get number of packets time
	 * @return number of packets time
	 * @throws Exception
	 */
	public long getMsgCount() throws Exception{
		// Throws if called before init.
		if(_consumer==null){
			throw new Exception("consumer not initialized");
		}		
		return _consumer.getOpCount();
	}
	
	
	/**
	 * Get current offset ( latest offset of packets fetched )
	 * @return current offset
	 * @throws Exception 
	 */
	public long getCurrentOffset() throws Exception{
		if(_consumer==null){
			throw new Exception("consumer not initialized");
		}		
		return _consumer.getCurrentOffset();		
	}
}
