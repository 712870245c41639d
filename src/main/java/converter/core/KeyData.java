package converter.core;

/**
 * Key data of a manifest encryption entry.
 */
public final class KeyData
{
}
