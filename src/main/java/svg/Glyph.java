package svg;

/**
 * A glyph with the data of its font. All measures are in units of which emSize make one em; the
 * outline is drawn with y growing downwards from the baseline origin.
 */
public final class Glyph {

    public String familyName;
    public String postScriptName;
    /**
     * Font style: 1 bold, 2 italic (java.awt.Font style bits).
     */
    public int styleFlags;
    public float emSize;
    public float advanceWidth;
    public float capHeight;
    public float xHeight;
    public FontMetrics metrics;
    public String unicode;
    public ClipPath outline;
}
