package converter.core;

/**
 * Algorithm data of a manifest encryption entry.
 */
public final class AlgorithmData
{
}
