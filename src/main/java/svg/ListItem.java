package svg;

/**
 * Item of a list: the text shown and the value it stands for.
 */
public class ListItem {

    public String displayText;

    public String value;

    public ListItem(final String displayText, final String value) {
        this.displayText = displayText;
        this.value = value;
    }
}
