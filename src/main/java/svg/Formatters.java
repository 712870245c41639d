/*
 * Keeps one DecimalFormatter per thread, made on the first get, since DecimalFormat has no
 * synchronisation.
 */
package svg;

/**
 * Formatters shared per thread.
 */
public final class Formatters {

    public static final ThreadLocal<DecimalFormatter> decimalFormat =
            ThreadLocal.withInitial(DecimalFormatter::new);

    private Formatters() {
    }
}
