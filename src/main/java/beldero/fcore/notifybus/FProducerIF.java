package beldero.fcore.notifybus;

import java.util.List;

/**
 * Sends byte messages to a named topic. Failures are reported as exceptions.
 */
public interface FProducerIF {
	
	/**
	 * Send one message
	 * @param topic
	 * @param message
	 * @throws Exception
	 */
	 public void sendMessage(String topic,byte[] message) throws Exception;
	
	 /**
	  * Send a list of multi messages
	  * @param topic
	  * @param message
	  * @throws Exception
	  */
	public void sendMultiMessages(String topic,List<byte[]> message) throws Exception;
}
