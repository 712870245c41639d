package converter.core;

import java.util.HashMap;

/**
 * Scale made of scale types, each with a weight in percent.
 */
public class WeightedScale
{
	public final int kind;

	public int[] types;

	public final HashMap<Integer, Double> weights = new HashMap<>();

	public WeightedScale(int kind)
	{
		this.kind = kind;
	}
}
