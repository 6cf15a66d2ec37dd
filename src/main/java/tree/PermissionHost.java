package tree;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * jsoup's whole-text step: a text node adds its text as written, a br adds a line break.
 */
public final class PermissionHost {

    public static void appendText(Node node, StringBuilder accum) {
        if (node instanceof TextNode) {
            // Whole text keeps spaces and newlines exactly as written.
            accum.append(((TextNode) node).getWholeText());
        } else if (node.nodeName().equals("br")) {
            // Elements other than br add nothing themselves.
            accum.append("\n");
        }
    }
}
