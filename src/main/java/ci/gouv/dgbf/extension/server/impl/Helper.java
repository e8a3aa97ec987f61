/*
 * Stateless utility bean with unrelated helpers: Base64-encoded message digests, blank checks,
 * converting a sized value to bytes, and building an ordered map from alternating key/value
 * strings; only the unit conversion uses the shared logger.
 */
package ci.gouv.dgbf.extension.server.impl;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

@ApplicationScoped
public class Helper implements Serializable {

	public String digestToString(byte[] bytes,String sha) {
		try {
			// An unknown algorithm name in sha surfaces as an unchecked RuntimeException.
			return Base64.getEncoder().encodeToString(MessageDigest.getInstance(sha).digest(bytes));	
		} catch (NoSuchAlgorithmException exception) {
			throw new RuntimeException(exception);
		}
	}
	
	public Boolean isBlank(String string) {
		return string == null || string.isBlank();
	}
	
	/**
	 * For example 3 with "KB" gives 3072; an unknown unit logs a warning and returns the value
	 * unscaled.
	 */
	public Integer computeNumberOfBytes(Integer value,String unit) {
		if(value == null || unit == null)
			return null;
		switch(unit) {
		case "B": break;
		case "KB": value*=1024;break;
		case "MB": value*=1024*1024;break;

		default: LOGGER.warning(String.format("Unit <<%s>> not yet handled",unit)); break;
		}
		return value;
	}
	
	public Map<String, String> instantiateMapFromStrings(String...strings) {
		if(strings == null || strings.length < 2)
			return null;
		Map<String, String> map = null;
		// Takes pairs (0,1), (2,3) and so on; an odd trailing string is ignored, pairs with a null
		// are skipped, and if none are kept the result is null.
		for(Integer index = 0; index + 1 < strings.length; index = index + 2) {
			if(strings[index] == null || strings[index+1] == null)
				continue;
			if(map == null)
				map = new LinkedHashMap<>();
			map.put(strings[index], strings[index+1]);
		}
		return map;
	}
	
	private static final Logger LOGGER = Logger.getLogger(Helper.class.getName());
}
