/*
 * Named hash algorithm constants whose string form is their name; for example, SHA256.toString()
 * returns "SHA256".
 */
package unnamed;

public final class HashAlgorithm {
	public final String name;

	public HashAlgorithm(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return name;
	}

	public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
	public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
	public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
}
