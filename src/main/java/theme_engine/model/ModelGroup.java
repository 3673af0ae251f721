package theme_engine.model;

/**
 * A node that only groups others, such as the one that wraps a parsed document.
 */
public class ModelGroup extends ModelNode {
    public ModelGroup() {
        super("Group");
    }
}
