package kd.bos.db;

/**
 * Stand-in for the kd.bos platform's DBRoute: names the database that a query goes to.
 */
public class DBRoute {

	private final String routeKey;

	public DBRoute(String routeKey) {
		this.routeKey = routeKey;
	}
}
