package converter.core;

/**
 * Key-derivation data of a manifest encryption entry.
 */
public final class KeyDerivationData
{
}
