package beldero.fcore.notifybus;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Runnable, so FConsumerManager.process can run it on its own thread.
 */
public abstract class FConsumerBase implements Runnable {
	protected String consumer_name = "";
	protected FConsumerWorkerIF _worker = null;
	protected String topic = "";
	protected String host = "";
	protected int port = 0;
	/**
	 * Stays -1 until a subclass sets it, so getCurrentOffset returns -1 before any fetch.
	 */
	protected long offset = -1L;
	/**
	 * Atomic, so another thread can read the count while the consumer thread updates it.
	 */
	protected final AtomicLong opCount = new AtomicLong(0L);


	/**
	 * Constructor of consumer
	 * @param host
	 * @param port
	 * @param topic
	 * @param worker
	 */
	public FConsumerBase(String host,int port,String topic,FConsumerWorkerIF worker){
		this._worker = worker;
		this.topic = topic;
		this.host = host;
		this.port = port;		
	}
	
	/**
	 * Constructor for consumer
	 * @param host
	 * @param port
	 * @param topic
	 * @param worker
	 * @param sleepTime
	 */
	public FConsumerBase(String host,int port,String topic,FConsumerWorkerIF worker,int sleepTime){
		this._worker = worker;
		this.topic = topic;
		this.host = host;
		this.port = port;		
	}
	
	/**
	 * Constructor for consumer
	 * 
	 * @param host
	 * @param port
	 * @param topic
	 * @param worker
	 * @param sleepTimeIfData
	 * @param sleepTimeIfEmpty
	 */
	public FConsumerBase(String host,int port,String topic,FConsumerWorkerIF worker,int sleepTimeIfData,int sleepTimeIfEmpty){
		this._worker = worker;
		this.topic = topic;
		this.host = host;
		this.port = port;		
	}
	
	/**
	 * Constructor for consumer
	 * @param host
	 * @param port
	 * @param topic
	 * @param worker
	 * @param sleepTimeIfData
	 * @param sleepTimeIfEmpty
	 * @param maxSize
	 */
	public FConsumerBase(String host,int port,String topic,FConsumerWorkerIF worker,int sleepTimeIfData,int sleepTimeIfEmpty,int maxSize){
		this._worker = worker;
		this.topic = topic;
		this.host = host;
		this.port = port;		
	}	
	
	// getOpCount
	public long getOpCount() {
		// Reads the atomic counter without blocking the consumer thread.
		return opCount.get();
	}

	
	
	
	/**
	 * Set consumer's name
	 * @param name
	 */
	public void setConsumerName(String name){
		// FConsumerManager.init sets this to the manager's own name.
		this.consumer_name = name;
	}

	/**
	 * Get latest fetched offset
	 * @return latest fetched offset
	 */
	public long getCurrentOffset(){
		return offset;
	}
	
	/**
	 * set the offset 
	 * @param newOffset update this offset in case you get it from database
	 */
	public abstract void setOffset(long newOffset);
	
	/**
	 * update time for every getting offset
	 * @param lastTime last time
	 */
	public abstract void setLastTimeToGetLastOffset(long lastTime);
	
	
}
