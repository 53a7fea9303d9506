/*
 * Contract for a unit of work that a queue runs through execute.
 */
package beldero.fcore.common;

public interface QueueCommand {

	/**
	 * Execute task
	 */
	public void execute();

}
