package beldero.fcore.queue;

import beldero.fcore.common.QueueCommand;

/**
 * A queue of QueueCommand items. take waits while the queue is empty, and process takes items and
 * runs them.
 */
public interface Queue {

	/**
	 * get an item from queue, if queue is empty, your thread will wait until
	 * 
	 * @return an item from queue
	 */
	public QueueCommand take();

	/**
	 * put an item into queue, if queue full, this thread will wait until
	 * 
	 * @param cmm an item from queue
	 * @return false if queue is full, otherwise, return true
	 */
	public boolean put(QueueCommand cmm);

	/**
	 * process, get data from queue and execute it
	 */
	public void process();

	/**
	 * return entries available in queue
	 * 
	 * @return entries available in queue
	 */
	public int size();

	/**
	 * return remaining space in queue
	 * 
	 * @return remaining space in queue
	 */
	public int remaining();

	/**
	 * number of workers in system
	 * 
	 * @return number of workers in system
	 */
	public int getWorkerNum();

	/**
	 * return max length of queue
	 * 
	 * @return max length of queue
	 */
	public int getMaxLength();

}
