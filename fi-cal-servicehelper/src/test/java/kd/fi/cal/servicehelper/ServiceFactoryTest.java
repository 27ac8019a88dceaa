/*
 * Checks that asking ServiceFactory for an unregistered name throws a RuntimeException whose
 * message contains that name.
 */
package kd.fi.cal.servicehelper;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class ServiceFactoryTest {

	@Test
	public void unregisteredNameThrowsNamingTheService() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> ServiceFactory.getService("NoSuchService"));
		// The message is also the failure text, so a miss shows what was thrown.
		assertTrue(e.getMessage().contains("NoSuchService"), e.getMessage());
	}
}
