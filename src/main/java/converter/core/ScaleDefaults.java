package converter.core;

import common.MapUtil;

/**
 Scaling with default percentages of 70 and 30 for scale types 1024 and 262144.
 */
public final class ScaleDefaults extends WeightedScale
{
	public ScaleDefaults()
	{
		super(1);
		types = new int[] {1024, 262144};

		MapUtil.putDouble(weights, 1024, 70.0);
		MapUtil.putDouble(weights, 262144, 30.0);
	}
}
