package converter.common;

import java.util.ArrayDeque;

/**
 * Stack of state frames.
 */
public final class FrameStack<T> extends ArrayDeque<T>
{
}
