/*
 * Checks whether a string is a dotted IPv4 address.
 */
package topo.utils;

/**
 * IP地址检查
 */
public class CheckIPUtil {

	/** 是否为点分十进制的IPv4地址(4段, 每段0-255) */
	public static boolean checkIP(String ip) {
		if (ip == null || !ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
			return false;
		}
		// The regex limits each part to three digits, so parseInt cannot fail, and 256 is
		// rejected.
		for (String part : ip.split("\\.")) {
			if (Integer.parseInt(part) > 255) {
				return false;
			}
		}
		return true;
	}
}
