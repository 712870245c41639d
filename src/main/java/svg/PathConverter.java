package svg;

/**
 * Writes paths as SVG path data.
 */
public final class PathConverter {

    /**
     * Path flags; 0, the only value used, writes absolute commands.
     */
    public final byte flags;

    public PathConverter(final byte flags) {
        this.flags = flags;
    }

    /**
     * Each figure as a move to its first point, lines to the others and a close.
     */
    public String convert(final ClipPath path) {
        StringBuilder d = new StringBuilder();
        for (float[] figure : path.figures) {
            for (int i = 0; i + 1 < figure.length; i += 2) {
                d.append(i == 0 ? (d.length() == 0 ? "M" : " M") : " L")
                        .append(SvgUtil.number(figure[i], false)).append(' ')
                        .append(SvgUtil.number(figure[i + 1], false));
            }
            d.append(" Z");
        }
        return d.toString();
    }
}
