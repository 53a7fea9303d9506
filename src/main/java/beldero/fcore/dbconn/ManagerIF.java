package beldero.fcore.dbconn;

import java.sql.Connection;

/**
 * ManagerIF
 *
 */
public interface ManagerIF {
	
    /**
     * Borrow connection from connection pool.
     * @return connection (java.sql.Connection) 
     */
	public Connection borrowClient();
	
	/**
	 * Return connection to connection pool.
	 * @param client connection java.sql.Connection
	 */
	public void returnClient(Connection client);
	
	/**
	 * invalidate connection
	 * @param client connection java.sql.Connection
	 */
	public void invalidClient(Connection client);
	
}
