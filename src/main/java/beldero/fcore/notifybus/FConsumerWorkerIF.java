package beldero.fcore.notifybus;

/**
 * Callback that gets each fetched message's bytes with its next offset and key.
 */
public interface FConsumerWorkerIF {
	/**
	 * process
	 * 
	 * @param bytes
	 *            data
	 * @param offsetNext
	 *            next offset to get message
	 * @param keyOfMsgInKafkaServer
	 *            key of this message 
	 */
    public void process(byte[] bytes,int offsetNext,long keyOfMsgInKafkaServer);
	
}
