package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of a theme model tree: its tag, its attributes and its children. Entity classes
 * extend it and offer a static create(XmlPullParser, ModelNode) that builds the node from the
 * parser's current element and adds it to the parent.
 */
public class ModelNode extends ModelBase {
    private final String tag;
    private final Map<String, String> attrs = new HashMap<String, String>();
    private final List<ModelNode> children = new ArrayList<ModelNode>();
    private ModelNode parent;

    protected ModelNode(String tag) {
        this.tag = tag;
    }

    /**
     * Reads the parser's current element and adds the node to the parent, when there is one.
     */
    protected ModelNode(XmlPullParser parser, ModelNode parent) {
        this(parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        if (parent != null) {
            parent.children.add(this);
            this.parent = parent;
        }
    }

    public String getTag() {
        return tag;
    }

    /**
     * The name attribute, or the tag when the element has none.
     */
    public String getName() {
        String name = attrs.get("name");
        return name != null ? name : tag;
    }

    public Map getAttrs() {
        return attrs;
    }

    public List getChildren() {
        return children;
    }

    public ModelNode getParent() {
        return parent;
    }

    public void setParent(ModelNode parent) {
        this.parent = parent;
    }
}
