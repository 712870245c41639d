/*
 * Checks several small converter pieces against fixed values: CodeTables lookups and their
 * exceptions on unknown codes, the lists ManifestEncryption holds, PaddingBottomConverter unit
 * conversion into FormatProperties and CssBox, the ScaleDefaults weights, and TintTransform color
 * math and markup output. Each test builds its objects fresh, so no state is shared between tests.
 */
package converter.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import svg.ArgbColor;

class SmallJobsTest
{
	/**
	 * Compares all four channels in one array so a failure shows every channel at once; alpha is
	 * fixed at 200 because every input color here uses 200 and the transforms are expected to keep
	 * it.
	 */
	static void assertColor(int r, int g, int b, ArgbColor c)
	{
		assertArrayEquals(new int[] {200, r, g, b}, new int[] {c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()});
	}

	@Test
	void codeTablesMapCodesAndTypes()
	{
		assertEquals(1, CodeTables.sprmCodeToIndex(54806));
		assertEquals(2, CodeTables.sprmCodeToIndex(54898));
		assertEquals(1, CodeTables.toSubdocumentIndex(2));
		assertEquals(6, CodeTables.textBoxSubdocType(2));
		assertEquals(1041, CodeTables.lcidByIndex.get(1));
		assertEquals(1, CodeTables.codeToIndex.get(0xFFFE));
	}

	@Test
	void codeTablesRejectUnknownCodes()
	{
		assertEquals("Invalid SprmCode value 12345.",
				assertThrows(IllegalStateException.class, () -> CodeTables.sprmCodeToIndex(12345)).getMessage());
		assertThrows(IllegalStateException.class, () -> CodeTables.toSubdocumentIndex(1));
		assertThrows(IllegalStateException.class, () -> CodeTables.textBoxSubdocType(1));
	}

	@Test
	void manifestEncryptionHoldsDataAndNamePositions()
	{
		ManifestEncryption entry = new ManifestEncryption();
		assertNotNull(entry.algorithmData);
		assertNotNull(entry.keyData);
		assertNotNull(entry.keyDerivationData);
		assertEquals(3, ManifestEncryption.names.indexOf("SHA256"));
		assertEquals(10, ManifestEncryption.names.indexOf("start-key-generation"));
		assertEquals(-1, ManifestEncryption.names.indexOf("MD5"));
	}

	/**
	 * Runs the converter on an empty FormatProperties and reads back attribute 4310; the result is
	 * null when the converter set nothing.
	 */
	static Object paddingTwips(String css)
	{
		FormatProperties properties = new FormatProperties();
		new PaddingBottomConverter().applyToProperties(new CssValueReader(css), properties);
		return properties.getAttr(4310);
	}

	@Test
	void paddingBottomGoesToPropertiesInTwipsAndToBoxInPoints()
	{
		// Twips are 20 per point: 12pt gives 240, 16px at 0.75pt per pixel is also 12pt, 2.54cm
		// and 25.4mm are each one inch (72pt, 1440 twips), and 2pc is 24pt, so 480.
		assertEquals(240, paddingTwips("padding-bottom: 12pt"));
		assertEquals(240, paddingTwips("padding-bottom: 16px"));
		assertEquals(1440, paddingTwips("padding-bottom: 2.54cm"));
		assertEquals(1440, paddingTwips("padding-bottom: 25.4mm"));
		assertEquals(480, paddingTwips("padding-bottom: 2pc"));
		assertEquals(0, paddingTwips("padding-bottom: 0"));
		CssBox box = new CssBox();
		// CssBox takes points rather than twips, so 0.5in becomes 36.
		new PaddingBottomConverter().applyStyle(new CssValueReader("padding-bottom:0.5in;"), box);
		assertEquals(36, box.paddingBottom, 1e-9);
	}

	@Test
	void unparsablePaddingSetsNothing()
	{
		// "auto", a malformed number and a bare non-zero number without a unit all leave the
		// attribute unset, unlike the bare 0 above.
		assertNull(paddingTwips("padding-bottom: auto"));
		assertNull(paddingTwips("padding-bottom: -.pt"));
		assertNull(paddingTwips("padding-bottom: 5"));
		CssBox box = new CssBox();
		// The preset 5 shows that an em value, which is not converted, leaves the earlier padding
		// in place.
		box.setPaddingBottom(5);
		new PaddingBottomConverter().applyStyle(new CssValueReader("padding-bottom: 12em"), box);
		assertEquals(5, box.paddingBottom);
	}

	@Test
	void scaleDefaultsWeighTheTwoTypes()
	{
		ScaleDefaults scale = new ScaleDefaults();
		assertArrayEquals(new int[] {1024, 262144}, scale.types);
		assertEquals(70.0, scale.weights.get(1024));
		assertEquals(30.0, scale.weights.get(262144));
	}

	@Test
	void tintLightensOrDarkensAndIsWritten()
	{
		TintTransform tint = new TintTransform(0.5);
		assertEquals(27, tint.getTypeId());
		// A positive tint moves each channel toward 255 by the amount: 0 becomes 127.5, rounded to
		// 128, and 51 becomes 51 + 204 × 0.5 = 153. A negative tint scales toward 0: 255 × 0.5
		// rounds to 128 and 102 becomes 51.
		assertColor(128, 255, 153, tint.Transform(new ArgbColor(200, 0, 255, 51)));
		assertColor(128, 0, 51, new TintTransform(-0.5).Transform(new ArgbColor(200, 255, 0, 102)));
		MarkupWriter w = new MarkupWriter();
		new TintTransform(0.123456).writeTo("a", w);
		// The amount is written multiplied by 100000 and rounded, so 0.123456 gives 12346.
		assertEquals("<a:tint val=\"12346\"/>", w.toString());
	}

	@Test
	void saturationAndLuminanceGoThroughHsl()
	{
		ArgbColor color = new ArgbColor(200, 30, 144, 255);
		// Arguments 1 and 2 select saturation and luminance, each with its own type id. The amount
		// is set afterwards through the field.
		TintTransform saturation = new TintTransform(1);
		TintTransform luminance = new TintTransform(2);
		assertEquals(24, saturation.getTypeId());
		assertEquals(18, luminance.getTypeId());
		saturation.amount = 0;
		// Saturation 0 gives gray at the HSL lightness, where (30 + 255) / 2 = 142.5 rounds to
		// 143. Amount 2 leaves this color unchanged because its saturation is already full.
		assertColor(143, 143, 143, saturation.Transform(color));
		saturation.amount = 2;
		assertColor(30, 144, 255, saturation.Transform(color));
		luminance.amount = 0.4;
		// Luminance scales HSL lightness: about 0.559 × 0.4 ≈ 0.224 gives 0, 58, 114. With amount
		// 3, lightness passes 1 and the result is white.
		assertColor(0, 58, 114, luminance.Transform(color));
		luminance.amount = 3;
		assertColor(255, 255, 255, luminance.Transform(color));
	}

	@Test
	void copyKeepsModeAndAmount()
	{
		TintTransform luminance = new TintTransform(2);
		luminance.amount = 0.5;
		// The copy must carry both the mode (type id 18) and the amount set after construction.
		ColorTransform copy = luminance.copy();
		assertEquals(18, copy.getTypeId());
		assertEquals(0.5, copy.amount);
	}
}
