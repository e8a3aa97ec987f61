/*
 * JUnit tests that fix how Helper behaves on digests, blank checks, size-to-byte conversion and
 * building maps from alternating key/value strings, including null and malformed input.
 */
package ci.gouv.dgbf.extension.server.impl;

import static org.junit.Assert.*;

import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.junit.Test;

public class HelperTest {

	private final Helper helper = new Helper();

	@Test
	public void digestToString() {
		assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD/YfIAFa0=", helper.digestToString("abc".getBytes(),"SHA-256"));
		// An unknown algorithm name must surface as an unchecked exception that wraps the checked
		// NoSuchAlgorithmException.
		RuntimeException exception = assertThrows(RuntimeException.class, () -> helper.digestToString(new byte[0],"NONE"));
		assertTrue(exception.getCause() instanceof NoSuchAlgorithmException);
	}

	@Test
	public void isBlank() {
		assertTrue(helper.isBlank(null));
		assertTrue(helper.isBlank(""));
		assertTrue(helper.isBlank(" \t"));
		assertFalse(helper.isBlank(" a "));
	}

	@Test
	public void computeNumberOfBytes() {
		assertEquals(Integer.valueOf(3), helper.computeNumberOfBytes(3,"B"));
		// Units scale by powers of 1024: 3 KB is 3 × 1024 = 3072, and 3 MB is 3 × 1024 × 1024.
		assertEquals(Integer.valueOf(3072), helper.computeNumberOfBytes(3,"KB"));
		assertEquals(Integer.valueOf(3145728), helper.computeNumberOfBytes(3,"MB"));
		// A lowercase unit is not treated as KB, so the count comes back unscaled.
		assertEquals(Integer.valueOf(3), helper.computeNumberOfBytes(3,"kb"));
		assertNull(helper.computeNumberOfBytes(null,"KB"));
		assertNull(helper.computeNumberOfBytes(3,null));
	}

	@Test
	public void instantiateMapFromStrings() {
		Map<String, String> map = helper.instantiateMapFromStrings("a","1",null,"2","b",null,"c","3","a","4","odd");
		// Pairs with a null key or value are dropped, a repeated key keeps its last value, and the
		// trailing unpaired element is ignored.
		assertEquals("{a=4, c=3}", map.toString());
		assertNull(helper.instantiateMapFromStrings((String[])null));
		assertNull(helper.instantiateMapFromStrings("a"));
		// When no usable pair remains, the result is null rather than an empty map.
		assertNull(helper.instantiateMapFromStrings("a",null));
	}
}
