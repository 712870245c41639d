/*
 * Holds one manifest encryption entry: checksum bytes and checksum type together with algorithm,
 * key and key-derivation data; names lists the checksum type names and the related element and
 * attribute names.
 */
package converter.core;

import converter.common.StringIndex;

public final class ManifestEncryption
{
	public byte[] checksum;

	public AlgorithmData algorithmData;

	public KeyData keyData;

	public KeyDerivationData keyDerivationData;

	public String checksumType;

	public static final StringIndex names = new StringIndex("SHA1", "SHA1/1K",
			"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha1-1k", "SHA256", "SHA256/1K",
			"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha256-1k", "checksum-type", "checksum", "algorithm",
			"key-derivation", "start-key-generation");

	/**
	 * The three data objects are created up front, so they are non-null right after construction.
	 */
	public ManifestEncryption()
	{
		keyData = new KeyData();
		algorithmData = new AlgorithmData();
		keyDerivationData = new KeyDerivationData();
	}
}
