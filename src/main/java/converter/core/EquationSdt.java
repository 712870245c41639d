/*
 * Equation SDT kind, passing type id 14 to the SdtKind constructor.
 */
package converter.core;

/**
 * Equation SDT.
 */
public class EquationSdt extends SdtKind
{
	public EquationSdt()
	{
		super(14);
	}
}
